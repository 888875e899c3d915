/*
 * Handles the coin order response: on success it opens PayOnlineActivity with the order's amount,
 * its title, its id as text, the recharge screen's type and true.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.fra3.OrderResult;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.ma32767.common.rx.RxSubscriber;

class RechargeOrderCallback extends RxSubscriber<OrderResult> {
  RechargeOrderCallback(RechargeCoinActivity target, Context context, boolean showMsg, boolean showError) {
    // This RxSubscriber constructor takes the context first, followed by the message and error
    // flags.
    super(context, showMsg, showError);
    this.activity = target;
  }

  final RechargeCoinActivity activity;

  @Override
  protected void onSuccess(OrderResult result) {
    PayOnlineActivity.start(activity.context, result.getAmount(), result.getTitle(), result.getId() + "", activity.type, true);
  }
}
