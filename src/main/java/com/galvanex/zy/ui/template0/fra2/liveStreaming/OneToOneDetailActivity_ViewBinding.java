/*
 * Binds OneToOneDetailActivity's banner, text fields, skill list and three badge icons from a
 * source view. It also attaches click listeners to the back button and the start button, each with
 * its own listener class. unbind clears the activity fields, detaches both listeners and throws if
 * it has already run.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.youth.banner.Banner;

public class OneToOneDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, which is how a repeated unbind is detected.
   */
  private OneToOneDetailActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvStartLiveStreamingView;

  @UiThread
  public OneToOneDetailActivity_ViewBinding(OneToOneDetailActivity target) {
    // Uses the window's decor view, so ids are looked up in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneToOneDetailActivity_ViewBinding(final OneToOneDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or has the wrong type, so the
    // layout must contain all nine ids.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.tvLearn = Utils.findRequiredViewAsType(source, R.id.tv_learn, "field 'tvLearn'", TextView.class);
    target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    target.ivIdentitySign = Utils.findRequiredViewAsType(source, R.id.iv_identity_sign, "field 'ivIdentitySign'", ImageView.class);
    target.ivStudentSign = Utils.findRequiredViewAsType(source, R.id.iv_student_sign, "field 'ivStudentSign'", ImageView.class);
    target.ivPromiseSign = Utils.findRequiredViewAsType(source, R.id.iv_promise_sign, "field 'ivPromiseSign'", ImageView.class);
    // The two clickable views use different listener classes: OneToOneDetailClickListener for back
    // and OneToOneDetailViewClickListener for start. Each receives this binding and the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new OneToOneDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_start_live_streaming, "method 'onViewClicked'");
    tvStartLiveStreamingView = view;
    view.setOnClickListener(new OneToOneDetailViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OneToOneDetailActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvNick = null;
    target.tvSchool = null;
    target.tvChat = null;
    target.tvLearn = null;
    target.irv = null;
    target.ivIdentitySign = null;
    target.ivStudentSign = null;
    target.ivPromiseSign = null;

    // Removing the listeners stops both views from holding objects that reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStartLiveStreamingView.setOnClickListener(null);
    tvStartLiveStreamingView = null;
  }
}
