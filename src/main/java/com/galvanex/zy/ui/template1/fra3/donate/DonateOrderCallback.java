/*
 * Handles a created donation order by starting the online payment screen with the order's amount,
 * title and id. The id becomes a string by concatenation with "", and every donation passes 1 and
 * true as the last two arguments.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import android.content.Context;

import com.galvanex.zy.entity.fra3.OrderResult;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.ma32767.common.rx.RxSubscriber;

class DonateOrderCallback extends RxSubscriber<OrderResult> {

    final DonateActivity activity;

    DonateOrderCallback(DonateActivity activity, Context context, boolean loading, boolean cancelable) {
        super(context, loading, cancelable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(OrderResult result) {

        PayOnlineActivity.start(
                activity.context, result.getAmount(), result.getTitle(), "" + result.getId(), 1, true);
    }
}
