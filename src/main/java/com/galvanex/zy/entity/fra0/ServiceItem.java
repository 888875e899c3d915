/*
 * Holds one service entry as four read-only values: a numeric id and three strings for its type,
 * tid and title. Nothing in the class writes them.
 */
package com.galvanex.zy.entity.fra0;

/**
 * A service that can be added to a group chat (for example "house-rent").
 */
public class ServiceItem {

    private int id;
    private String service_type;
    private String service_tid;
    private String service_title;

    public int getId() {
        return id;
    }

    public String getService_type() {
        return service_type;
    }

    public String getService_tid() {
        return service_tid;
    }

    public String getService_title() {
        return service_title;
    }
}
