package com.galvanex.zy.ui.other;

import c.a.c.a_2;

class SocketConnectListener implements a_2.Listener {

    final MainActivity1 activity;

    SocketConnectListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object... args) {
        // Hands the work to the UI thread, whichever thread invokes this callback.
        activity.hostActivity.runOnUiThread(new SocketConnectRunnable(this));
    }
}
