/*
 * Connects a Fra3Fragment to its inflated layout. Three views go into the fragment's fields, and
 * eleven views each get their own Fra3ClickListener that calls onViewClicked. The bound views are
 * also kept here, because unbind must reach them again to take the listeners off. Call the
 * constructor once with the inflated root, and call unbind once when the views go away; a second
 * unbind throws.
 */
package com.galvanex.zy.ui.template0.fra3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the header views of template0_fra_3 and sends every entry tap to onViewClicked. A missing id
 * or wrong view type throws at bind time.
 */
public class Fra3Fragment_ViewBinding implements Unbinder {
  private Fra3Fragment target;
  /**
   * Each of these holds a clickable view from the constructor until unbind, only so that its
   * listener can be removed then.
   */
  private View viewIvAvatar;
  private View viewTvNick;
  private View viewIvCode;
  private View viewRelCourse;
  private View viewRelOrder;
  private View viewRelWork;
  private View viewRelCollect;
  private View viewRelDonate;
  private View viewRelLive;
  private View viewRelWallet;
  private View viewRelSetting;

  @UiThread
  public Fra3Fragment_ViewBinding(final Fra3Fragment target, View source) {
    this.target = target;

    View view;
    // Only ivAvatar, tvNick and tvId reach the fragment; tvId is shown but gets no listener.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // iv_avatar and tv_nick are looked up a second time, now as click targets; both lookups return
    // the same view from source.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'onViewClicked'");
    viewIvAvatar = view;
    // Every view gets a new listener, but all of them call the same onViewClicked with the view
    // that was tapped.
    view.setOnClickListener(new Fra3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_nick, "method 'onViewClicked'");
    viewTvNick = view;
    view.setOnClickListener(new Fra3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_code, "method 'onViewClicked'");
    viewIvCode = view;
    view.setOnClickListener(new Fra3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_course, "method 'onViewClicked'");
    viewRelCourse = view;
    view.setOnClickListener(new Fra3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_order, "method 'onViewClicked'");
    viewRelOrder = view;
    view.setOnClickListener(new Fra3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_work, "method 'onViewClicked'");
    viewRelWork = view;
    view.setOnClickListener(new Fra3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_collect, "method 'onViewClicked'");
    viewRelCollect = view;
    view.setOnClickListener(new Fra3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_donate, "method 'onViewClicked'");
    viewRelDonate = view;
    view.setOnClickListener(new Fra3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_live, "method 'onViewClicked'");
    viewRelLive = view;
    view.setOnClickListener(new Fra3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_wallet, "method 'onViewClicked'");
    viewRelWallet = view;
    view.setOnClickListener(new Fra3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_setting, "method 'onViewClicked'");
    viewRelSetting = view;
    view.setOnClickListener(new Fra3ClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    Fra3Fragment target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so the next one stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNick = null;
    target.tvId = null;

    // Taking each listener off matters because the listener holds the fragment; a view that
    // outlived the fragment would otherwise keep it reachable and still call onViewClicked.
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewTvNick.setOnClickListener(null);
    viewTvNick = null;
    viewIvCode.setOnClickListener(null);
    viewIvCode = null;
    viewRelCourse.setOnClickListener(null);
    viewRelCourse = null;
    viewRelOrder.setOnClickListener(null);
    viewRelOrder = null;
    viewRelWork.setOnClickListener(null);
    viewRelWork = null;
    viewRelCollect.setOnClickListener(null);
    viewRelCollect = null;
    viewRelDonate.setOnClickListener(null);
    viewRelDonate = null;
    viewRelLive.setOnClickListener(null);
    viewRelLive = null;
    viewRelWallet.setOnClickListener(null);
    viewRelWallet = null;
    viewRelSetting.setOnClickListener(null);
    viewRelSetting = null;
  }
}
