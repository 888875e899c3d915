/*
 * Click handler that closes the group settings screen by passing that activity's context to
 * ActivityUtil.finish; the clicked view is ignored.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class FinishOnClickListener implements View.OnClickListener {
    final GroupChatSettingActivity activity;

    FinishOnClickListener(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(this.activity.context);
    }
}
