/*
 * Stores adapter.b(holder) as selectedPosition and then deletes. The order matters, because
 * deleteOrder reads selectedPosition to find the order id.
 */
package com.galvanex.zy.adapter;

import android.view.View;

/**
 * 删除订单点击事件监听器
 **/
class DeleteOrderClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final com.aspsine.irecyclerview.c.b_2 holder;

    DeleteOrderClickListener(OrderAdapter adapter, com.aspsine.irecyclerview.c.b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = adapter.b(holder);
        adapter.deleteOrder();
    }
}
