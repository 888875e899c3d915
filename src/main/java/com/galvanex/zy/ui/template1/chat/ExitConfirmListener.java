/*
 * Dialog click handler that passes the confirmation on to the group settings screen's exitGroup;
 * which button was pressed is not checked.
 */
package com.galvanex.zy.ui.template1.chat;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final GroupChatSettingActivity activity;

    ExitConfirmListener(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.exitGroup();
    }
}
