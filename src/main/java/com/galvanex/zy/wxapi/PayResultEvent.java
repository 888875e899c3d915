/*
 * Immutable carrier for a WeChat payment result: the code and text are set once in the constructor
 * and read as public final fields.
 */
package com.galvanex.zy.wxapi;

/**
 * WeChat's answer to a payment, posted as "wx_pay_result": errCode is one of WxConstants'
 * RESULT_SUCCESS, RESULT_FAIL or RESULT_CANCEL, errStr WeChat's text (may be null).
 */
public class PayResultEvent {
    public final int errCode;
    public final String errStr;

    public PayResultEvent(int errCode, String errStr) {
        this.errCode = errCode;
        this.errStr = errStr;
    }
}
