/*
 * Holds one moment and its two lists of nested beans: an AgreeListBean for each user who agreed
 * and a CommentListBean for each comment. The only changes it allows are setIs_agree and the
 * setters on AgreeListBean, so a screen can update the agree state of an existing item.
 * getAgree_list and getComment_list return the stored list objects themselves, so changes made
 * through them change this moment.
 */
package com.galvanex.zy.entity.fra2;

import java.util.List;

/**
 * A moment of a circle, with its pictures, agrees and comments.
 */
public class MomentItem {

    private int moment_id;
    private int tuid;
    private String avatar;
    private String nickname;
    private String ctime;
    private String content;
    /**
     * pics is one string, not a list, so turning it into several pictures is left to the code that
     * reads it.
     */
    private String pics;
    private int is_agree;
    private List<AgreeListBean> agree_list;
    /**
     * Either list is null when the answer leaves it out, so check each one before iterating.
     */
    private List<CommentListBean> comment_list;

    public int getMoment_id() {
        return moment_id;
    }

    public int getTuid() {
        return tuid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCtime() {
        return ctime;
    }

    public String getContent() {
        return content;
    }

    public String getPics() {
        return pics;
    }

    public int getIs_agree() {
        return is_agree;
    }

    public void setIs_agree(int is_agree) {
        this.is_agree = is_agree;
    }

    public List<AgreeListBean> getAgree_list() {
        return agree_list;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    /**
     * A user who agreed with the moment.
     */
    public static class AgreeListBean {

        private String nickname;
        private int uid;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

    /**
     * A comment on a moment.
     */
    public static class CommentListBean {

        private String nickname;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
