package com.ma32767.p2pchat_ui.voip;

/**
 * The app's handler of the call engine's events, given to the engine when a call comes in. The
 * engine's media run on the device; the signalling of a call (invite, hang-up) goes through
 * {@link com.ma32767.p2pchat_ui.net.SocketManager}.
 */
public class VoipEventHandler {
}
