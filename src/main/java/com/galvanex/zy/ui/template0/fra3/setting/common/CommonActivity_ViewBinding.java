/*
 * Butter Knife binding for CommonActivity: the constructor fills tvTitle and tBar from the view
 * tree and hooks the language row to a CommonClickListener, and unbind clears all three again. The
 * one-argument constructor binds against the window's decor view.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the title bar of act_common and sends the language row tap to onViewClicked.
 */
public class CommonActivity_ViewBinding implements Unbinder {
  private CommonActivity target;
  private View viewRelMultiLanguage;

  @UiThread
  public CommonActivity_ViewBinding(CommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonActivity_ViewBinding(final CommonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type, and names the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rel_multi_language, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener from this exact view.
    viewRelMultiLanguage = view;
    view.setOnClickListener(new CommonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;

    // Removing the listener stops a late tap from reaching an activity whose fields are already
    // null.
    viewRelMultiLanguage.setOnClickListener(null);
    viewRelMultiLanguage = null;
  }
}
