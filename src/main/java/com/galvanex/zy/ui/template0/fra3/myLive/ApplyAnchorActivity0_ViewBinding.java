/*
 * Looks up the broadcast form's views in the given root and stores them into the activity's
 * fields, then attaches one debounced listener to the submit button. unbind undoes both, and the
 * activity's fields are null afterwards.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.ma32767.common.commonwidget.NoScrollGridView;

/**
 * Binds the form views of act_apply_anchor_0 and sends the submit tap to onViewClicked.
 */
public class ApplyAnchorActivity0_ViewBinding implements Unbinder {
  private ApplyAnchorActivity0 target;
  /**
   * Kept only so unbind can detach the listener; the submit button is not stored on the activity.
   */
  private View viewBtCheck;

  @UiThread
  public ApplyAnchorActivity0_ViewBinding(ApplyAnchorActivity0 target) {
    // With no root given, the lookup searches the whole window from its decor view, so the content
    // view has to be set first or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAnchorActivity0_ViewBinding(final ApplyAnchorActivity0 target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", NoScrollGridView.class);
    target.etPersonIntro = Utils.findRequiredViewAsType(source, R.id.et_person_intro, "field 'etPersonIntro'", AppCompatEditText.class);
    target.etSpeciality = Utils.findRequiredViewAsType(source, R.id.et_speciality, "field 'etSpeciality'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_check, "method 'onViewClicked'");
    viewBtCheck = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAnchorActivity0 target = this.target;
    // A second unbind throws rather than clearing twice, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.gvPic = null;
    target.etPersonIntro = null;
    target.etSpeciality = null;

    viewBtCheck.setOnClickListener(null);
    viewBtCheck = null;
  }
}
