/*
 * Generic holder for one page: list holds this page's items, total counts all items, and setList
 * replaces the page.
 */
package com.galvanex.zy.entity.common;

import java.util.List;

/**
 * One page of a list, with the count of all matching items.
 */
public class CommonListResult<T> {

    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }
}
