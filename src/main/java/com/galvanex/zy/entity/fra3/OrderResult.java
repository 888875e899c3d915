/*
 * Holds the new order's id and title, with the amount kept as text, all read through getters.
 */
package com.galvanex.zy.entity.fra3;

/**
 * An order just made, ready to be paid.
 */
public class OrderResult {

    private int id;
    private String title;
    private String amount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }
}
