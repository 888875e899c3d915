package com.galvanex.zy.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout managers of the lists.
 */
public class GridLayoutUtil {

    public static LinearLayoutManager createLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }
}
