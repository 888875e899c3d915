/*
 * Holds one host's detail as read-only values; the two prices and the three badge flags are all
 * ints.
 */
package com.galvanex.zy.entity.fra2;

/**
 * A one-to-one or live host's detail: who, prices, badges and video.
 */
public class LiveData {

    private int uid;
    private String nickname;
    private String avatar;
    private String school_name;
    /**
     * pics is a single string, so splitting it into several pictures is left to the code that
     * reads it.
     */
    private String pics;
    /**
     * chat_price and study_price are ints, unlike the string prices of the course types, so they
     * can be compared without parsing.
     */
    private int chat_price;
    private int study_price;
    private int is_auth_idcard;
    private int is_auth_student;
    private int is_auth_live;
    private String video_file;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getPics() {
        return pics;
    }

    public int getChat_price() {
        return chat_price;
    }

    public int getStudy_price() {
        return study_price;
    }

    public int getIs_auth_idcard() {
        return is_auth_idcard;
    }

    public int getIs_auth_student() {
        return is_auth_student;
    }

    public int getIs_auth_live() {
        return is_auth_live;
    }

    public String getVideo_file() {
        return video_file;
    }
}
