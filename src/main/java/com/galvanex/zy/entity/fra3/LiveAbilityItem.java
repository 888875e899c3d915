/*
 * Holds a skill's name and title, with setters on both so a form can edit an item in place.
 */
package com.galvanex.zy.entity.fra3;

/**
 * A skill a host offers, as the apply form edits it.
 */
public class LiveAbilityItem {

    private String name;
    private String title;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
