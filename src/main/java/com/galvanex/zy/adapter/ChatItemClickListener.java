/*
 * Click handler for a whole chat row: it hands the item at index b(holder) to
 * ChatAdapter.onItemClick, exactly as ChatImageClickListener does.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class ChatItemClickListener implements View.OnClickListener {
    final ChatAdapter adapter;
    final b_2 holder;

    ChatItemClickListener(ChatAdapter _adapter,b_2 _holder){
        adapter=_adapter;
        holder=_holder;
    }

    @Override
    public void onClick(View v) {
        int pos = adapter.b(holder);
        ChatAdapter.onItemClick(adapter, adapter.get(pos));
    }
}
