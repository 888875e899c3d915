/*
 * Holds the broadcast action that SocketManager sends when an invite comes in over the signalling
 * socket.
 */
package com.ma32767.p2pchat_ui.voip;

/**
 * The broadcast by which the signalling tells the app of an incoming call. Its extras: "room",
 * "audioOnly" (boolean), "inviteId" (the caller's user id) and "userList" (the ids in the call,
 * comma-separated).
 */
public class VoipBroadcast {

    public static final String ACTION_CALL = "com.ma32767.p2pchat_ui.voip.ACTION_CALL";
}
