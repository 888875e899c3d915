/*
 * Click handler for the group chat detail screen that finishes the activity and hides the keyboard
 * through ActivityUtil, using the activity's context.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupChatCloseListener implements View.OnClickListener {
    final GroupChatDetailActivity activity;

    GroupChatCloseListener(GroupChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.context);
    }
}
