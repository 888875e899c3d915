/*
 * Runs on the UI thread after a socket disconnect. It logs the disconnect and posts a payload-free
 * "socket_disconnect" event through MainActivity1's rxManager.
 */
package com.galvanex.zy.ui.other;

import com.ma32767.common.commonutils.LogUtils;

class SocketDisconnectRunnable implements Runnable {

    final SocketDisconnectListener listener;

    SocketDisconnectRunnable(SocketDisconnectListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LogUtils.logi("Socket.io===is disconnect !");
        listener.activity.rxManager.post("socket_disconnect", null);
    }
}
