/*
 * Opens CallSingleActivity as an outgoing call to one user, either as video (audioOnly false) or
 * as audio only (audioOnly true).
 */
package com.ma32767.p2pchat_ui.helper;

import android.content.Context;

import com.ma32767.p2pchat_ui.voip.CallSingleActivity;

/**
 * Starts a call with one user.
 */
public class P2pChatHelper {

    public static void startVideoChat(Context context, String userId, String name, String avatar) {
        CallSingleActivity.openActivity(context, userId, true, false, name, avatar);
    }

    public static void startAudioChat(Context context, String userId, String name, String avatar) {
        CallSingleActivity.openActivity(context, userId, true, true, name, avatar);
    }
}
