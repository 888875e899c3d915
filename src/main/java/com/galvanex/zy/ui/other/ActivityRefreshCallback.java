package com.galvanex.zy.ui.other;

import h.d.b_2;

class ActivityRefreshCallback implements b_2<Void> {

    final MainActivity1 activity;

    ActivityRefreshCallback(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void a(Void v) {
        // The event carries no value; every delivery triggers a full refresh of the activity.
        activity.refresh();
    }

}
