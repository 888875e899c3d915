/*
 * Closes the list screen on click by passing the activity's context to ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class LiveStreamingListCloseListener implements View.OnClickListener {
    final LiveStreamingListActivity activity;

    LiveStreamingListCloseListener(LiveStreamingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not checked.
        ActivityUtil.finish(this.activity.context);
    }
}
