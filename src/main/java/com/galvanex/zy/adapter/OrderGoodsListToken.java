/*
 * A Gson TypeToken subclass that captures the full generic type ArrayList<OrderDetailData.Goods>,
 * so Gson can rebuild the list with its element type.
 */
package com.galvanex.zy.adapter;

import com.google.gson.reflect.TypeToken;
import com.galvanex.zy.entity.fra3.OrderDetailData;

import java.util.ArrayList;

class OrderGoodsListToken extends TypeToken<ArrayList<OrderDetailData.Goods>> {
    final OrderAdapter owner;

    OrderGoodsListToken(OrderAdapter _owner){
        super();
        owner=_owner;
    }
}
