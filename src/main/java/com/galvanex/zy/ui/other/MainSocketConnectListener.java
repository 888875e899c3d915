package com.galvanex.zy.ui.other;

import io.socket.emitter.Emitter;

class MainSocketConnectListener implements Emitter.Listener {
    final MainActivity0 activity;

    MainSocketConnectListener(MainActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object... args) {
        // Hands the work to the UI thread, whichever thread invokes this callback.
        activity.hostActivity.runOnUiThread(new SocketConnectRunnable2(this));
    }
}
