/*
 * Holds a school's id, name and logo_white, all as text, read through getters.
 */
package com.galvanex.zy.entity.other;

/**
 * A school a user can belong to.
 */
public class SchoolItem {

    private String id;
    private String name;
    private String logo_white;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo_white() {
        return logo_white;
    }
}
