package com.galvanex.zy.adapter;

import android.content.DialogInterface;

/**
 * 选项对话框点击事件监听器
 **/
class OptionsDialogListener implements DialogInterface.OnClickListener {
    final ChatAdapter owner;

    OptionsDialogListener(ChatAdapter owner) {
        this.owner = owner;
    }

    /**
     * Which is the tapped option index: 0 copies, 1 deletes, 2 forwards, and any other value does
     * nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                owner.copyMessage();
                break;
            case 1:
                owner.deleteMessage();
                break;
            case 2:
                owner.forwardMessage();
                break;
            default:
                break;
        }
    }
}
