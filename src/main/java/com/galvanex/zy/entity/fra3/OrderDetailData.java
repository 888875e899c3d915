/*
 * Holds one order's detail: the goods title, shop, quantity, amount, creation time and state, read
 * through getters. The nested Goods describes a single good with its cover and attributes; no
 * field of this class holds Goods, which OrderItem lists instead.
 */
package com.galvanex.zy.entity.fra3;

/**
 * An order's detail.
 */
public class OrderDetailData {
    private String goods_title;
    private String shop_name;
    private int quantity;
    private String amount;
    /**
     * A long here, while MyLiveItem and SubsidizeItem keep ctime as an int.
     */
    private long ctime;
    private int state;

    public String getGoods_title() {
        return goods_title;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getAmount() {
        return amount;
    }

    public long getCtime() {
        return ctime;
    }

    public int getState() {
        return state;
    }


    /**
     * One of an order's goods, with its attribute names and chosen values.
     */
    public static class Goods {

        private String goods_title;
        private String goods_cover;
        private String goods_attr;
        private String sku_attr;

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_cover() {
            return goods_cover;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getSku_attr() {
            return sku_attr;
        }
    }
}
