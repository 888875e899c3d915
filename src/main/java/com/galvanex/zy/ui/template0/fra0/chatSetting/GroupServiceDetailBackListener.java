/*
 * Back-button handler for GroupServiceDetailActivity0. It finishes the screen through
 * ActivityUtil.finish with the activity's context, and the clicked view is not used.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupServiceDetailBackListener implements View.OnClickListener {
    final GroupServiceDetailActivity0 activity;

    GroupServiceDetailBackListener(GroupServiceDetailActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.context);
    }
}
