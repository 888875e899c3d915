/*
 * Handles a successful pay-code response by building two bitmaps from its code string, one through
 * b_2.b for ivQrcode and one through b_2.a for ivBarcode.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.content.Context;

import com.galvanex.zy.entity.fra2.PayCodeResult;
import com.ma32767.common.rx.RxSubscriber;

import io.github.xudaojie.qrcodelib.a.b_2;

class PayCodeCallback extends RxSubscriber<PayCodeResult> {

    final PayCodeActivity activity;

    PayCodeCallback(PayCodeActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(PayCodeResult item) {
        // Both images come from the same getCode value, so the two views always show the same
        // code.
        activity.ivQrcode.setImageBitmap(b_2.b(item.getCode()));
        activity.ivBarcode.setImageBitmap(b_2.a(item.getCode()));
    }
}
