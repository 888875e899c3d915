/*
 * On a long press of a chat row, shows the item menu for the message looked up through the holder
 * at that moment. Returns true so the press is consumed.
 */
package com.galvanex.zy.adapter;

import android.view.View;

/**
 * 条目长按事件监听器
 **/
class ItemLongClickListener implements View.OnLongClickListener {
    final ChatAdapter adapter;
    final com.aspsine.irecyclerview.c.b_2 holder;

    ItemLongClickListener(ChatAdapter adapter, com.aspsine.irecyclerview.c.b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showItemMenu(adapter.get(adapter.b(holder)));
        return true;
    }
}
