package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the obfuscated name of aspsine's MultiItemRecycleViewAdapter (not served by the
 * registry): rows whose view type and layout the type support picks for each item.
 */
public abstract class g_2<T> extends c_2<T> {

    private final h_2<T> typeSupport;

    public g_2(Context context, h_2<T> typeSupport) {
        this(context, new ArrayList<T>(), typeSupport);
    }

    /** The list given is kept as the items. */
    public g_2(Context context, List<T> items, h_2<T> typeSupport) {
        super(context, -1);
        this.typeSupport = typeSupport;
        if (items != null) {
            this.c = items;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return typeSupport.a(position, c.get(position));
    }

    @Override
    int layoutId(int viewType) {
        return typeSupport.a(viewType);
    }
}
