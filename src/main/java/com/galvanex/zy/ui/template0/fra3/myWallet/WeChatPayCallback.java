/*
 * Receives the prepay data from getWxPayInfo and passes it whole to payByWeChat; at this point
 * nothing is paid yet, the payment is only about to be asked of WeChat.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;

import com.galvanex.zy.entity.fra3.WxPayInfoResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The server's prepay answer for WeChat Pay, handed on to the WeChat app.
 */
class WeChatPayCallback extends RxSubscriber<WxPayInfoResult> {
    final PayOnlineActivity activity;

    WeChatPayCallback(PayOnlineActivity activity, Context context) {
        super(context, true, false);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(WxPayInfoResult result) {
        activity.payByWeChat(result);
    }
}
