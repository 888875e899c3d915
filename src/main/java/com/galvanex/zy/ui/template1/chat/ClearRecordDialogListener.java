/*
 * Confirm handler for the clear-record dialog: posts a clear_record event carrying the contact's
 * code on the activity's rxManager, whichever button was pressed.
 */
package com.galvanex.zy.ui.template1.chat;

import android.content.DialogInterface;

class ClearRecordDialogListener implements DialogInterface.OnClickListener {
    final SingleChatSettingActivity activity;

    ClearRecordDialogListener(SingleChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.rxManager.post("clear_record", activity.contact.getCode());
    }
}
