/*
 * Closes the one-to-one list screen on any click by passing the activity's context to
 * ActivityUtil.finish; the clicked view is not checked.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class OneToOneCloseListener implements View.OnClickListener {
    final OneToOneActivity activity;

    OneToOneCloseListener(OneToOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(this.activity.context);
    }
}
