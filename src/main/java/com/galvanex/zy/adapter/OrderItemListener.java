/*
 * Item listener for the order list. A tap opens OrderDetailActivity for the tapped order's id; the
 * a(...) callback does nothing and returns false.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra3.OrderItem;
import com.galvanex.zy.ui.template0.fra3.myOrder.OrderDetailActivity;
import com.ma32767.common.base.BaseActivity;

class OrderItemListener implements i<OrderItem> {
    final OrderAdapter owner;

    OrderItemListener(OrderAdapter _owner){
        owner=_owner;
    }

    @Override
    public void b(ViewGroup parent, View view, OrderItem orderItem, int position) {
        // owner.a is cast to BaseActivity, so a value of any other type throws ClassCastException
        // here.
        OrderDetailActivity.start((BaseActivity)owner.a,orderItem.getId());
    }

    @Override
    public boolean a(ViewGroup parent, View view, OrderItem orderItem, int position) {
        return false;
    }
}
