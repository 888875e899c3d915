/*
 * On a successful code request, passes the returned code string to ReceiptCodeActivity.showQrCode;
 * failures get the RxSubscriber base handling, which this subclass does not override.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.content.Context;

import com.galvanex.zy.entity.fra2.PayCodeResult;
import com.ma32767.common.rx.RxSubscriber;

class ReceiptCodeResultCallback extends RxSubscriber<PayCodeResult> {

    final ReceiptCodeActivity activity;

    ReceiptCodeResultCallback(ReceiptCodeActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(PayCodeResult t) {
        activity.showQrCode(t.getCode());
    }
}
