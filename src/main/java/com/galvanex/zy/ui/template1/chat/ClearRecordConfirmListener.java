/*
 * Confirms clearing a group's chat record by posting a "clear_record" event that carries the
 * group's code; the button index is not checked.
 */
package com.galvanex.zy.ui.template1.chat;

import android.content.DialogInterface;

class ClearRecordConfirmListener implements DialogInterface.OnClickListener {
    final GroupChatSettingActivity activity;

    ClearRecordConfirmListener(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.rxManager.post("clear_record", activity.group.getCode());
    }
}
