/*
 * Dialog handler for ChatAdapter. It forwards the message only when index 0 is chosen and ignores
 * every other index.
 */
package com.galvanex.zy.adapter;

import android.content.DialogInterface;

/**
 * 第一选项点击事件监听器
 **/
class FirstOptionClickListener implements DialogInterface.OnClickListener {
    final ChatAdapter owner;

    FirstOptionClickListener(ChatAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            owner.forwardMessage();
        }
    }
}
