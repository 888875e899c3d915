package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.OrderItem;

/**
 * Uses an order's state as its view type. States 1 to 4 map to adapter_order_0 to adapter_order_3,
 * and any other state, such as 0, falls back to adapter_order_0, the same as state 1.
 */
class OrderStateResolver implements h_2<OrderItem> {
    @Override
    public int a(int position, OrderItem item) {
        return item.getState();
    }

    @Override
    public int a(int layoutId) {
        switch (layoutId) {
            case 1:
                return R.layout.adapter_order_0;
            case 2:
                return R.layout.adapter_order_1;
            case 3:
                return R.layout.adapter_order_2;
            case 4:
                return R.layout.adapter_order_3;
        }
        return R.layout.adapter_order_0;
    }
}
