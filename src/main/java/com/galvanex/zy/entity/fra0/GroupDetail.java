/*
 * Read-only response holder filled by JSON parsing, whose data carries the group's notice text and
 * owner uid. A missing data object leaves getData null.
 */
package com.galvanex.zy.entity.fra0;

/**
 * A group chat's details: its notice and its owner.
 */
public class GroupDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The group: the notice text and the id of the user who owns it.
     */
    public static class DataBean {

        private String notice;
        private int uid;

        public String getNotice() {
            return notice;
        }

        public int getUid() {
            return uid;
        }
    }
}
