/*
 * Carries a single address, read through getUrl, for buying again.
 */
package com.galvanex.zy.entity.fra3;

/**
 * Where to buy an order's goods again.
 */
public class RebuyOrderResult {

    private String url;

    public String getUrl() {
        return url;
    }
}
