/*
 * Carries one picture address, held in the field named avatar.
 */
package com.galvanex.zy.entity.fra3;

/**
 * A user's or group's code picture.
 */
public class UserCodeResult {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
