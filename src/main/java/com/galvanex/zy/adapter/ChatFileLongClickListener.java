/*
 * Long-press handler for a chat file: it passes the index from b(holder) to
 * ChatAdapter.showMessageMenu with the tag "chat_file".
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class ChatFileLongClickListener implements View.OnLongClickListener {
    final ChatAdapter adapter;
    final b_2 holder;

    ChatFileLongClickListener(ChatAdapter _adapter, b_2 _holder){
        adapter=_adapter;
        holder=_holder;
    }

    @Override
    public boolean onLongClick(View v) {
        int pos = adapter.b(holder);
        adapter.showMessageMenu(pos, "chat_file");
        // Returning true consumes the long press, so the view does not go on to fire a normal
        // click.
        return true;
    }
}
