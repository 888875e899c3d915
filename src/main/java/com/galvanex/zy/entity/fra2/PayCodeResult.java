/*
 * Holds one read-only string, the code content to show.
 */
package com.galvanex.zy.entity.fra2;

/**
 * The content of a pay or receipt code.
 */
public class PayCodeResult {

    private String code;

    public String getCode() {
        return code;
    }
}
