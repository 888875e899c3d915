/*
 * Looks up the one-to-one form's views, including the three text fields, the photo grid and the
 * list, and stores them into the activity's fields. It also attaches a debounced listener to the
 * add-skill row and to the submit button. unbind clears both fields and listeners and may run only
 * once.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.ma32767.common.commonwidget.NoScrollGridView;

/**
 * Binds the form views of act_apply_anchor_1 and sends the add-skill and submit taps to
 * onViewClicked.
 */
public class ApplyAnchorActivity1_ViewBinding implements Unbinder {
  private ApplyAnchorActivity1 target;
  /**
   * Both tappable views are kept here because neither is stored on the activity, yet unbind has to
   * detach their listeners.
   */
  private View viewLineAddPhone;
  private View viewBtCheck;

  @UiThread
  public ApplyAnchorActivity1_ViewBinding(ApplyAnchorActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAnchorActivity1_ViewBinding(final ApplyAnchorActivity1 target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", NoScrollGridView.class);
    target.etPersonIntro = Utils.findRequiredViewAsType(source, R.id.et_person_intro, "field 'etPersonIntro'", AppCompatEditText.class);
    target.etMoneyAudio = Utils.findRequiredViewAsType(source, R.id.et_money_audio, "field 'etMoneyAudio'", AppCompatEditText.class);
    target.etMoneyVideo = Utils.findRequiredViewAsType(source, R.id.et_money_video, "field 'etMoneyVideo'", AppCompatEditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.line_add_phone, "method 'onViewClicked'");
    viewLineAddPhone = view;
    // Each view gets its own listener instance, and each passes the tapped view on, which is how
    // one onViewClicked serves both the row and the button.
    view.setOnClickListener(new OneToOneFormClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_check, "method 'onViewClicked'");
    viewBtCheck = view;
    view.setOnClickListener(new OneToOneFormClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAnchorActivity1 target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.gvPic = null;
    target.etPersonIntro = null;
    target.etMoneyAudio = null;
    target.etMoneyVideo = null;
    target.rv = null;

    // Detaching the listeners drops the references they hold to this binding and to the activity.
    viewLineAddPhone.setOnClickListener(null);
    viewLineAddPhone = null;
    viewBtCheck.setOnClickListener(null);
    viewBtCheck = null;
  }
}
