/*
 * Registered on rxManager in PayOnlineActivity.initView; each PayResultEvent goes to
 * onWeChatResult, which decides between paid, cancelled and failed.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import com.galvanex.zy.wxapi.PayResultEvent;
import rx.functions.Action1;

/**
 * Hands WeChat's answer ("wx_pay_result") to PayOnlineActivity.
 */
class WxPayResultListener implements Action1<PayResultEvent> {
    final PayOnlineActivity activity;

    WxPayResultListener(PayOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(PayResultEvent event) {
        activity.onWeChatResult(event);
    }
}
