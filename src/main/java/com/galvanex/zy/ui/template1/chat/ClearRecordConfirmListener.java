package com.galvanex.zy.ui.template1.chat;

import android.content.DialogInterface;

import com.ma32767.common.base.BaseActivity;

/**
 * Does not clear anything itself. It posts "clear_record" with the group code, and subscribers to
 * that event do the work.
 */
class ClearRecordConfirmListener implements android.content.DialogInterface.OnClickListener {
    final GroupChatSettingActivity activity;

    ClearRecordConfirmListener(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GroupChatSettingActivity groupChatSettingActivity = this.activity;
        ((BaseActivity) groupChatSettingActivity).rxManager.post("clear_record", groupChatSettingActivity.group.getCode());
    }
}
