/*
 * Pay button handler for an order row: it reads the order at index b(holder) and starts
 * PayOnlineActivity with the amount, the goods title and the id, plus the fixed arguments 4 and
 * true.
 */
package com.galvanex.zy.adapter;

import android.app.Activity;
import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.entity.fra3.OrderItem;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;

class OrderPayClickListener implements View.OnClickListener {
    final OrderAdapter owner;
    final b_2 holder;

    OrderPayClickListener(OrderAdapter _owner, b_2 _holder){
        owner=_owner;
        holder=_holder;
    }

    @Override
    public void onClick(View v) {
        int position = owner.b(holder);
        OrderItem orderItem = owner.get(position);
        PayOnlineActivity.start((Activity) owner.a
                , orderItem.getAmount()
                , orderItem.getGoods_title()
                , orderItem.getId()+""
                , 4, true);
    }
}
