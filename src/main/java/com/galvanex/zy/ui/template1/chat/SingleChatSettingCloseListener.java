/*
 * Click handler that closes the single chat settings screen by passing the activity's context to
 * ActivityUtil.finish; unlike GroupChatCloseListener, it does not hide the keyboard.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SingleChatSettingCloseListener implements View.OnClickListener {
    final SingleChatSettingActivity activity;

    SingleChatSettingCloseListener(SingleChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.context);
    }
}
