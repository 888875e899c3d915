/*
 * Long-press handler that passes the item itself, not its index, to ChatAdapter.showItemMenu, and
 * returns true so the press counts as handled.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class ChatItemLongPressListener implements View.OnLongClickListener {
    final ChatAdapter adapter;
    final b_2 holder;

    ChatItemLongPressListener(ChatAdapter _adapter, b_2 _holder){
        adapter=_adapter;
        holder=_holder;
    }

    @Override
    public boolean onLongClick(View v) {
        int pos = adapter.b(holder);
        adapter.showItemMenu(adapter.get(pos));
        return true;
    }
}
