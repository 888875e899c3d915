/*
 * Stores the loaded LiveResult on MyLiveActivity and only then calls refreshTabs, so the refresh
 * reads the new result; show and context go straight to RxSubscriber.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.content.Context;

import com.galvanex.zy.entity.fra3.LiveResult;
import com.ma32767.common.rx.RxSubscriber;

class MyLiveResultCallback extends RxSubscriber<LiveResult> {
    final MyLiveActivity activity;

    MyLiveResultCallback(MyLiveActivity activity, boolean show,Context context) {
        super(show, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(LiveResult content) {
        activity.liveResult = content;
        activity.refreshTabs();
    }
}
