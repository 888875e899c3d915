/*
 * Holds one row of the order list: its state, shop, title, amount and quantity, plus the order's
 * goods twice over, as a list of OrderDetailData.Goods and as the goods_list text. Nothing here
 * ties the two together.
 */
package com.galvanex.zy.entity.fra3;

import java.util.List;

/**
 * An order in the list; state 1 to 4 is unpaid, unreceived, done, cancelled.
 */
public class OrderItem {

    private int id;
    private int state;
    private String shop_name;
    private String goods_title;
    private String amount;
    private int quantity;
    private List<OrderDetailData.Goods> goods;
    private String goods_list;

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getAmount() {
        return amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<OrderDetailData.Goods> getGoods() {
        return goods;
    }

    public String getGoods_list() {
        return goods_list;
    }
}
