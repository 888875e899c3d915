package com.jzxiang.pickerview.a;

import android.content.Context;

/**
 * Stand-in for the obfuscated name of jzxiang's ArrayWheelAdapter (not served by the registry): a
 * row for each item of an array, showing its text. The context is not needed here.
 */
public class c_2<T> extends e_2 {

    private final T[] items;

    public c_2(Context context, T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        return String.valueOf(items[index]);
    }
}
