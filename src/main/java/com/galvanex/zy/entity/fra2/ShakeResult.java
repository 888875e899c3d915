/*
 * Holds the person found as three read-only strings, avatar, nickname and title, each null when
 * absent.
 */
package com.galvanex.zy.entity.fra2;

/**
 * Whom a shake found.
 */
public class ShakeResult {

    private String avatar;
    private String nickname;
    private String title;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }
}
