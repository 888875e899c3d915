/*
 * Holds one room of the list as read-only values. getType() lets the list choose between a
 * live-stream row and a one-to-one row.
 */
package com.galvanex.zy.entity.fra2;

/**
 * A live room in the list; type 1 is a live stream, 2 a one-to-one.
 */
public class LiveStreamingItem {

    private int id;
    private int type;
    private String avatar;
    private String nickname;
    private String sup;
    private String video_file;
    private String school_name;
    private String cover;
    /**
     * online_count is an int that defaults to 0 when absent, so a missing count reads the same as
     * an empty room.
     */
    private int online_count;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSup() {
        return sup;
    }

    public String getVideo_file() {
        return video_file;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getCover() {
        return cover;
    }

    public int getOnline_count() {
        return online_count;
    }
}
