/*
 * Turns a tap on a member row into a transfer confirmation for that member. The item itself, not
 * the position, is handed on. Long presses return false and are not consumed.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.fra1.ContactItem;

class AdminTransferItemClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener<ContactItem> {
    final AdminTransferActivity activity;

    AdminTransferItemClickListener(AdminTransferActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, ContactItem info, int position) {
        activity.confirmTransfer(info);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, ContactItem info, int position) {
        return false;
    }
}
