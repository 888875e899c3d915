/*
 * Socket disconnect listener for MainActivity1. It ignores the event arguments and hands the work
 * to a SocketDisconnectRunnable on the UI thread.
 */
package com.galvanex.zy.ui.other;

import io.socket.emitter.Emitter;

class SocketDisconnectListener implements Emitter.Listener {

    final MainActivity1 activity;

    SocketDisconnectListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object... args) {
        activity.hostActivity.runOnUiThread(new SocketDisconnectRunnable(this));
    }
}
