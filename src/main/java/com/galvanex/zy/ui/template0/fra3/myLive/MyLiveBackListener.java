/*
 * Holds the activity so the navigation tap can close it; MyLiveActivity sets one instance on its
 * toolbar in initView, and ActivityUtil does the closing.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Toolbar back arrow: finishes MyLiveActivity through ActivityUtil.
 */
class MyLiveBackListener implements View.OnClickListener {
    final MyLiveActivity activity;

    MyLiveBackListener(MyLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity);
    }
}
