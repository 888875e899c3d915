/*
 * Carries one read-only number, the id of the created chat.
 */
package com.galvanex.zy.entity.fra1;

/**
 * The chat a new group or single conversation got.
 */
public class BuildGroupResult {

    private int id;

    public int getId() {
        return id;
    }
}
