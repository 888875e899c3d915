/*
 * Holds one hosted live session's state, start time, duration and amount, read through getters;
 * nothing here sets or checks them.
 */
package com.galvanex.zy.entity.fra3;

/**
 * A live session the user hosted; state 3 is unpaid.
 */
public class MyLiveItem {

    private int id;
    private int state;
    private int ctime;
    private int duration;
    /**
     * Kept as text; nothing here parses or rounds it.
     */
    private String amount;

    public int getState() {
        return state;
    }

    public int getCtime() {
        return ctime;
    }

    public int getDuration() {
        return duration;
    }

    public String getAmount() {
        return amount;
    }
}
