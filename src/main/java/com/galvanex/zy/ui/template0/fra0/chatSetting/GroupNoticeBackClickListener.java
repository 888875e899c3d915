/*
 * Back-button handler for the group-notice screen: a tap finishes the activity and hides the soft
 * keyboard.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupNoticeBackClickListener implements View.OnClickListener {
    final GroupNoticeActivity activity;

    GroupNoticeBackClickListener(GroupNoticeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.context);
    }
}
