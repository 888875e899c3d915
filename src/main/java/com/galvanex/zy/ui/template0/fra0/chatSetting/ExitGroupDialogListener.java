/*
 * Confirm action of the leave-group dialog built in GroupChatSettingActivity. Each click calls
 * that activity's exitGroup, which asks the server to delete the user's chat record.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.DialogInterface;

class ExitGroupDialogListener implements DialogInterface.OnClickListener {
    final GroupChatSettingActivity activity;

    ExitGroupDialogListener(GroupChatSettingActivity groupChatSettingActivity) {
        this.activity = groupChatSettingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Which button was pressed is ignored; every click is treated as confirmation.
        activity.exitGroup();
    }
}
