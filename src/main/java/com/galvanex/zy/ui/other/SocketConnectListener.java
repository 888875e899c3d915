/*
 * Socket connect listener for MainActivity1. It ignores the event arguments and hands the work to
 * a SocketConnectRunnable on the UI thread.
 */
package com.galvanex.zy.ui.other;

import io.socket.emitter.Emitter;

class SocketConnectListener implements Emitter.Listener {

    final MainActivity1 activity;

    SocketConnectListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object... args) {
        activity.hostActivity.runOnUiThread(new SocketConnectRunnable(this));
    }
}
