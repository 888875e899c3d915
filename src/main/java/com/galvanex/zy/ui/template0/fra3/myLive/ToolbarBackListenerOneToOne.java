/*
 * Holds the apply activity it was built with and closes that same activity on any click, whatever
 * view was tapped.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Toolbar back arrow of the one-to-one form: finishes ApplyAnchorActivity1 through ActivityUtil.
 */
class ToolbarBackListenerOneToOne implements View.OnClickListener {
    final ApplyAnchorActivity1 activity;

    ToolbarBackListenerOneToOne(ApplyAnchorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity);
    }
}
