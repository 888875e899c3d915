/*
 * A runnable that logs the socket connection and posts "socket_connect", with a null payload, on
 * the RxManager of the listener's activity.
 */
package com.galvanex.zy.ui.other;

import com.ma32767.common.commonutils.LogUtils;

/**
 *  socket 连接成功后
 */
class SocketConnectRunnable2 implements Runnable {
    final MainSocketConnectListener listener;

    SocketConnectRunnable2(MainSocketConnectListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LogUtils.logi("Socket.io===is connect !");
        listener.activity.rxManager.post("socket_connect", null);
    }
}
