/*
 * Socket disconnect listener for MainActivity0. It ignores the event arguments and posts a
 * SocketDisconnectRunnable2 built on this listener to the host activity's UI thread.
 */
package com.galvanex.zy.ui.other;

import io.socket.emitter.Emitter;

class MainSocketDisconnectListener implements Emitter.Listener {

    final MainActivity0 activity;

    MainSocketDisconnectListener(MainActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object... args) {
        activity.hostActivity.runOnUiThread(new SocketDisconnectRunnable2(this));
    }
}
