/*
 * Runs on the UI thread after a socket connect. It logs the connection and posts a payload-free
 * "socket_connect" event through MainActivity1's rxManager.
 */
package com.galvanex.zy.ui.other;

import com.ma32767.common.commonutils.LogUtils;

class SocketConnectRunnable implements Runnable {

    final SocketConnectListener listener;

    SocketConnectRunnable(SocketConnectListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LogUtils.logi("Socket.io===is connect !");
        listener.activity.rxManager.post("socket_connect", null);
    }
}
