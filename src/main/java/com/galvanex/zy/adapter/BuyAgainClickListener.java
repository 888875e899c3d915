/*
 * Wired to a finished order's buy-again button. When tapped, it looks up the row's order through
 * the holder and passes its id to OrderAdapter.rebuy.
 */
package com.galvanex.zy.adapter;

import android.view.View;

/**
 * 再次购买点击事件监听器
 **/
class BuyAgainClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final com.aspsine.irecyclerview.c.b_2 holder;

    BuyAgainClickListener(OrderAdapter adapter, com.aspsine.irecyclerview.c.b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.rebuy(adapter.get(adapter.b(holder)).getId());
    }
}
