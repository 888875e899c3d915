/*
 * Delivers the outcome of a QR-code parse request to ScanResultActivity.handleParseResult on both
 * the success and the failure path.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.content.Context;

import com.galvanex.zy.entity.fra2.ParseQrcodeResult;
import com.ma32767.common.rx.RxSubscriber;

class ScanResultCallback extends RxSubscriber<ParseQrcodeResult> {

    final ScanResultActivity activity;

    ScanResultCallback(ScanResultActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(ParseQrcodeResult t) {
        activity.handleParseResult(t);
    }

    @Override
    protected void onFailure(String msg, String code) {
        // The base failure handling runs first, and then an empty ParseQrcodeResult is passed on,
        // so handleParseResult must cope with fields that are not set.
        super.onFailure(msg, code);
        activity.handleParseResult(new ParseQrcodeResult());
    }
}
