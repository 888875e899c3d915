package com.galvanex.zy.ui.template0.fra3.myWallet;

import com.galvanex.zy.wxapi.PayResultEvent;

/**
 * Hands WeChat's answer ("wx_pay_result") to PayOnlineActivity.
 */
class WxPayResultListener implements h.d.b_2<PayResultEvent> {
    final PayOnlineActivity activity;

    WxPayResultListener(PayOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PayResultEvent event) {
        activity.onWeChatResult(event);
    }
}
