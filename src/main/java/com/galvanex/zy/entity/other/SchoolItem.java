package com.galvanex.zy.entity.other;

/**
 * A school a user can belong to.
 */
public class SchoolItem {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
