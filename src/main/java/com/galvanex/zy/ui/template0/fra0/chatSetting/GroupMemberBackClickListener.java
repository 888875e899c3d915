/*
 * Back-button handler for the group-member screen: a tap finishes the activity through
 * ActivityUtil.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupMemberBackClickListener implements View.OnClickListener {
    final GroupMemberActivity activity;

    GroupMemberBackClickListener(GroupMemberActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.context);
    }
}
