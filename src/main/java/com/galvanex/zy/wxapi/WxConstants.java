/*
 * Result codes for WeChat payment and the app id passed when creating and registering the WeChat
 * API.
 */
package com.galvanex.zy.wxapi;

public class WxConstants {
    /**
     * 微信支付成功
     */
    public static final int RESULT_SUCCESS=0;
    /**
     * 微信支付失败
     */
    public static final int RESULT_FAIL=-1;
    /**
     * 微信支付取消
     */
    public static final int RESULT_CANCEL=-2;

    /**
     * 微信支付申请的appid
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
