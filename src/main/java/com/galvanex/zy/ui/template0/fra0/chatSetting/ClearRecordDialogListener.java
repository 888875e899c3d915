/*
 * Dialog click handler for GroupChatSettingActivity. It posts a "clear_record" event with the
 * chat's code through the activity's rxManager, whichever button is pressed.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.DialogInterface;

class ClearRecordDialogListener implements DialogInterface.OnClickListener {
    final GroupChatSettingActivity activity;

    ClearRecordDialogListener(GroupChatSettingActivity groupChatSettingActivity) {
        this.activity = groupChatSettingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.rxManager.post("clear_record", activity.chatInfo.getCode());
    }
}
