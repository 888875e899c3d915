/*
 * Holds the six WeChat Pay app request values the server made, all as strings, read through
 * getters. The sign covers the others, so none may be changed before the request is sent.
 */
package com.galvanex.zy.entity.fra3;

/**
 * The WeChat Pay request the server prepared for an order.
 */
public class WxPayInfoResult {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

}
