/*
 * Holds two read-only strings, the code's type and its url; both are null when absent.
 */
package com.galvanex.zy.entity.fra2;

/**
 * What a scanned code means; type "url" opens its url.
 */
public class ParseQrcodeResult {

    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
