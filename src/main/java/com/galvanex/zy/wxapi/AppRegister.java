/*
 * Broadcast receiver that registers this app's WeChat id with the WeChat SDK whenever it receives
 * a broadcast.
 */
package com.galvanex.zy.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //将应用注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(WxConstants.APP_ID);
    }
}
