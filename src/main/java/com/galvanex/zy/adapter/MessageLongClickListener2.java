package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class MessageLongClickListener2 implements View.OnLongClickListener {

    final ChatAdapter adapter;
    final b_2 holder;

    MessageLongClickListener2(ChatAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Passes the whole item. Returning true consumes the long press.
        adapter.onMessageLongClick(adapter.get(adapter.b(holder)));
        return true;
    }
}
