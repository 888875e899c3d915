/*
 * Holds the form activity so the navigation tap can close it; ActivityUtil does the closing, the
 * same way MyLiveBackListener closes the list screen.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Toolbar back arrow of the broadcast form: finishes ApplyAnchorActivity0 through ActivityUtil.
 */
class ToolbarBackListener implements View.OnClickListener {
    final ApplyAnchorActivity0 activity;

    ToolbarBackListener(ApplyAnchorActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity);
    }
}
