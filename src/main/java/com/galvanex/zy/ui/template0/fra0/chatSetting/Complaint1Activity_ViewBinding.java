/*
 * Puts Complaint1Activity's toolbar, title, text field, picture grid and submit button into its
 * fields, and clears them on unbind. Each lookup is required, so a layout missing one of these ids
 * fails when the binding is built, before initView runs.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the views of Complaint1Activity; its clicks are set in initView.
 */
public class Complaint1Activity_ViewBinding implements Unbinder {
  private Complaint1Activity target;

  @UiThread
  public Complaint1Activity_ViewBinding(Complaint1Activity target, View source) {
    this.target = target;

    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", GridView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Complaint1Activity target = this.target;
    // Only the first unbind clears anything; a second one throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code that runs later must not touch
    // them.
    target.tBar = null;
    target.tvTitle = null;
    target.etContent = null;
    target.gvPic = null;
    target.btSubmit = null;
  }
}
