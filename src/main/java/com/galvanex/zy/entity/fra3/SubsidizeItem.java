/*
 * Holds a subsidy's title and its ctime, an int time, read through getters.
 */
package com.galvanex.zy.entity.fra3;

/**
 * A subsidy a school gave.
 */
public class SubsidizeItem {

    private String title;
    private int ctime;

    public String getTitle() {
        return title;
    }

    public int getCtime() {
        return ctime;
    }
}
