/*
 * On a long press, asks ChatAdapter for the message menu, passing b's value for the holder and the
 * fixed tag chat_message. Returning true consumes the press.
 */
package com.galvanex.zy.adapter;

import android.view.View;

/**
 * 消息长按点击事件监听器
 **/
class MessageLongClickListener implements View.OnLongClickListener {
    final ChatAdapter adapter;
    final com.aspsine.irecyclerview.c.b_2 holder;

    MessageLongClickListener(ChatAdapter adapter, com.aspsine.irecyclerview.c.b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showMessageMenu(adapter.b(holder), "chat_message");
        return true;
    }
}
