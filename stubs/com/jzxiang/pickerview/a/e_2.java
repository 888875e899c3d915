package com.jzxiang.pickerview.a;

import com.jzxiang.pickerview.b.b_2;

/**
 * Stand-in for the obfuscated name of jzxiang's WheelViewAdapter (not served by the registry): the
 * rows of a WheelView and how they look; {@code a} sets the look.
 */
public abstract class e_2 {

    private b_2 config = new b_2();

    public void a(b_2 config) {
        this.config = config;
    }

    public b_2 getConfig() {
        return config;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);
}
