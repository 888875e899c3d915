/*
 * Holds an entry as a read-only icon URL string and a name; the class has no setters.
 */
package com.galvanex.zy.entity.fra2;

/**
 * An entry of a web page's menu whose icon comes from a URL.
 */
public class WebButtonMenuItem {

    private String resUrl;
    private String name;

    public String getResUrl() {
        return resUrl;
    }

    public String getName() {
        return name;
    }
}
