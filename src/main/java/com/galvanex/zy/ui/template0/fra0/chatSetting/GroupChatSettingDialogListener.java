package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.DialogInterface;

class GroupChatSettingDialogListener implements DialogInterface.OnClickListener {
    final GroupChatSettingActivity activity;

    GroupChatSettingDialogListener(GroupChatSettingActivity groupChatSettingActivity) {
        this.activity = groupChatSettingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Which button was pressed is ignored; every click is treated as confirmation.
        activity.onDialogConfirmed();
    }
}
