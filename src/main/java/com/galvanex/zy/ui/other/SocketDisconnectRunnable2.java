package com.galvanex.zy.ui.other;

import com.ma32767.common.commonutils.LogUtils;

class SocketDisconnectRunnable2 implements Runnable {
    final MainSocketListener socket;

    SocketDisconnectRunnable2(MainSocketListener socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        // This mirrors the connect runnable, posting "socket_disconnect" with a null payload.
        LogUtils.logi("Socket.io===is disconnect !");
        socket.activity.rxManager.post("socket_disconnect", null);
    }
}
