package com.galvanex.zy.ui.other;

import c.a.c.a_2;

class MainSocketConnectListener implements a_2.Listener {
    final MainActivity0 activity;

    MainSocketConnectListener(MainActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object... args) {
        // Hands the work to the UI thread, whichever thread invokes this callback.
        activity.hostActivity.runOnUiThread(new SocketConnectRunnable2(this));
    }
}
