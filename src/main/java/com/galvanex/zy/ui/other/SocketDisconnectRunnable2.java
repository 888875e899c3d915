/*
 * A runnable that logs the socket disconnection and posts "socket_disconnect", with a null
 * payload, on the RxManager of the listener's activity.
 */
package com.galvanex.zy.ui.other;

import com.ma32767.common.commonutils.LogUtils;

class SocketDisconnectRunnable2 implements Runnable {
    final MainSocketDisconnectListener listener;

    SocketDisconnectRunnable2(MainSocketDisconnectListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LogUtils.logi("Socket.io===is disconnect !");
        listener.activity.rxManager.post("socket_disconnect", null);
    }
}
