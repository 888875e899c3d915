/*
 * Holds one way to pay as a string id and a title, both read-only.
 */
package com.galvanex.zy.entity.fra2;

/**
 * A way to pay.
 */
public class PayMethodItem {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
