/*
 * Click handler for a chat image: it hands the item at index b(holder) to the static
 * ChatAdapter.onItemClick, the same path ChatItemClickListener uses.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class ChatImageClickListener implements View.OnClickListener {
    final ChatAdapter adapter;
    final b_2 holder;

    ChatImageClickListener(ChatAdapter _adapter,b_2 _holder){
        adapter=_adapter;
        holder=_holder;
    }

    @Override
    public void onClick(View v) {
        int pos = adapter.b(holder);
        ChatAdapter.onItemClick(adapter, adapter.get(pos));
    }
}
