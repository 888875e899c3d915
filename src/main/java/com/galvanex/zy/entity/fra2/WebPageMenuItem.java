/*
 * Holds an entry as a read-only int drawable id and a name; resId is 0 when unset.
 */
package com.galvanex.zy.entity.fra2;

/**
 * An entry of a web page's menu whose icon is a drawable.
 */
public class WebPageMenuItem {

    private int resId;
    private String name;

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }
}
