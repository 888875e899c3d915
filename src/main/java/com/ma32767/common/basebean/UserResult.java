/*
 * Two Serializable beans with getters only: UserResult describes any user, and UserData is the
 * account that RegionConfig keeps as JSON. UserData has no setters and is filled by Gson in
 * RegionConfig. Field names follow the server's JSON, such as school_name and region_id.
 */
package com.ma32767.common.basebean;

import java.io.Serializable;

/**
 * A user as the server describes it.
 */
public class UserResult implements Serializable {

    private String nickname;
    private String avatar;
    private String atu;
    /** The name of the user's school; null while the profile names none. */
    private String school_name;
    /** The wallet balance in yuan, such as "120.00"; only in the answer about the user themselves. */
    private String balance;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAtu() {
        return atu;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * The logged-in user's account: its id and token, and the school that completes its profile.
     */
    public static class UserData implements Serializable {
        /**
         * Returned by RegionConfig.getUid and getUserId.
         */
        private String id;
        /**
         * RegionConfig treats an empty or null token as logged out.
         */
        private String token;
        private String nickname;
        private String avatar;
        private String atu;
        /**
         * An empty sid makes RegionConfig.needsUserData true.
         */
        private String sid;
        private String card_id;
        /**
         * Read by RegionConfig.getRegionId.
         */
        private String region_id;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAtu() {
            return atu;
        }

        public String getSid() {
            return sid;
        }

        public String getCard_id() {
            return card_id;
        }

        public String getRegion_id() {
            return region_id;
        }
    }
}
