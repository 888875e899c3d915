/*
 * Click handler given to the moment delete confirm dialog. It calls MomentAdapter.deleteMoment,
 * which acts on selectedPosition as it is at that moment.
 */
package com.galvanex.zy.adapter;

import android.content.DialogInterface;

/**
 * 删除确认监听器
 **/
class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final MomentAdapter owner;

    DeleteConfirmListener(MomentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.deleteMoment();
    }
}
