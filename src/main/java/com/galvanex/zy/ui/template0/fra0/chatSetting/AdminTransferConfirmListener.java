/*
 * Dialog button handler that transfers the admin role to the contact captured at construction. The
 * which argument is ignored, so any button it is attached to does the same thing.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.DialogInterface;

import com.galvanex.zy.entity.fra1.ContactItem;

class AdminTransferConfirmListener implements DialogInterface.OnClickListener {
    final AdminTransferActivity activity;
    final ContactItem item;

    AdminTransferConfirmListener(AdminTransferActivity activity, ContactItem item) {
        this.activity=activity;
        this.item=item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.transferAdmin(item);
    }
}
