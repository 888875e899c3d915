/*
 * Back-button handler for GroupServiceActivity. It closes the screen through
 * ActivityUtil.finishAndHideKeybord and ignores which view was clicked.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupServiceBackListener implements View.OnClickListener {
    final GroupServiceActivity activity;

    GroupServiceBackListener(GroupServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.context);
    }
}
