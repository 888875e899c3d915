/*
 * Reorder button of a cancelled order. When tapped, it looks up the row's order through the holder
 * and sends its id to OrderAdapter.rebuy, the same call that buy again uses.
 */
package com.galvanex.zy.adapter;

import android.view.View;

/**
 * 重新下单点击事件监听器
 **/
class ReorderClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final com.aspsine.irecyclerview.c.b_2 holder;

    ReorderClickListener(OrderAdapter adapter, com.aspsine.irecyclerview.c.b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.rebuy(adapter.get(adapter.b(holder)).getId());
    }
}
