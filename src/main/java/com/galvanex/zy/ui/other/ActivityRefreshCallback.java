/*
 * Adapts an RxJava Action1 that carries no payload, so that each emission calls refresh on the
 * held MainActivity1.
 */
package com.galvanex.zy.ui.other;

import rx.functions.Action1;

class ActivityRefreshCallback implements Action1<Void> {

    final MainActivity1 activity;

    ActivityRefreshCallback(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void v) {
        activity.refresh();
    }

}
