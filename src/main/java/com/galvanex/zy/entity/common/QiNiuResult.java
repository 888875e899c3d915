/*
 * Response holder with a single token field, read through getToken.
 */
package com.galvanex.zy.entity.common;

/**
 * An upload token for the Qiniu cloud storage.
 */
public class QiNiuResult {

    private String token;

    public String getToken() {
        return token;
    }
}
