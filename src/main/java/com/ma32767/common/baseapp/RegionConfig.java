/*
 * Stores the logged-in user's UserData as one JSON string in shared preferences and parses it back
 * with Gson on every call. No copy is kept in memory, so each getter sees the latest setUserData
 * at once. Every getter goes through getUserData and returns null when no account is stored.
 */
package com.ma32767.common.baseapp;

import com.google.gson.Gson;
import com.ma32767.common.basebean.UserResult;
import com.ma32767.common.commonutils.SPUtils;
import com.ma32767.common.commonutils.FormatUtil;

/**
 * The session: the logged-in user's account, kept across starts.
 */
public class RegionConfig {

    private static final String KEY_USER_DATA = "user_data";
    private static final RegionConfig instance = new RegionConfig();
    private static final Gson gson = new Gson();

    public static RegionConfig getInstance() {
        return instance;
    }

    public static UserResult.UserData getUserData() {
        String json = SPUtils.getSharedStringData(KEY_USER_DATA);
        // A missing entry gives null, which every getter below turns into a null answer.
        return json == null ? null : gson.fromJson(json, UserResult.UserData.class);
    }

    public static boolean isLoggedIn() {
        UserResult.UserData data = getUserData();
        // A stored account with an empty token counts as logged out.
        return data != null && !FormatUtil.stringIsEmpty(data.getToken());
    }

    /** Keeps the account the server answered, or ends the session with null. */
    public void setUserData(UserResult.UserData data) {
        SPUtils.setSharedStringData(KEY_USER_DATA, data == null ? null : gson.toJson(data));
    }

    /** Whether the logged-in user has yet to name a school. */
    public boolean needsUserData() {
        UserResult.UserData data = getUserData();
        // False when logged out, so only a stored account without a sid asks for the profile.
        return data != null && FormatUtil.stringIsEmpty(data.getSid());
    }

    public String getUid() {
        UserResult.UserData data = getUserData();
        return data == null ? null : data.getId();
    }

    public String getUserId() {
        // Same value as getUid, read through the same parse.
        return getUid();
    }

    public String getToken() {
        UserResult.UserData data = getUserData();
        return data == null ? null : data.getToken();
    }

    public String getNickname() {
        UserResult.UserData data = getUserData();
        return data == null ? null : data.getNickname();
    }

    public String getAvatar() {
        UserResult.UserData data = getUserData();
        return data == null ? null : data.getAvatar();
    }

    public String getRegionId() {
        UserResult.UserData data = getUserData();
        return data == null ? null : data.getRegion_id();
    }
}
