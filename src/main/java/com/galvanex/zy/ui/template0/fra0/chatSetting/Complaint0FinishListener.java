/*
 * Click listener that closes the Complaint0Activity screen by passing the activity's context to
 * ActivityUtil.finish when tapped.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class Complaint0FinishListener implements View.OnClickListener {
    final Complaint0Activity activity;

    Complaint0FinishListener(Complaint0Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.context);
    }
}
