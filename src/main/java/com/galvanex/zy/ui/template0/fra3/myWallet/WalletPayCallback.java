/*
 * On a successful wallet payment answer it calls paid() on the pay page, which shows a toast,
 * posts the donation event when due, and closes the page.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The wallet paid the order.
 */
class WalletPayCallback extends RxSubscriber<CommonResult> {
    final PayOnlineActivity activity;

    WalletPayCallback(PayOnlineActivity activity, Context context) {
        super(context, true, false);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        activity.paid();
    }
}
