/*
 * Holds one skill's name, title and int state, all read-only; state is 0 when it is not given.
 */
package com.galvanex.zy.entity.fra2;

/**
 * A skill a one-to-one host offers; state 1 marks it.
 */
public class LiveSkillItem {

    private String name;
    private String title;
    private int state;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }
}
