package com.jzxiang.pickerview.b;

import android.graphics.Color;

/**
 * Stand-in for the obfuscated name of jzxiang's PickerConfig (not served by the registry): how the
 * wheels look. {@code b} is the theme colour, that of the chosen row; {@code i} the text size in sp.
 */
public class b_2 {

    public int b = Color.BLACK;
    public int i = 14;
}
