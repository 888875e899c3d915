/*
 * Adds setData to the generic g_2 base; both constructors pass straight through to g_2, and
 * setData swaps the list held in the inherited field c and then calls notifyDataSetChanged.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;

import java.util.List;

/**
 * 提供setData
 */

public abstract class BaseListAdapter<T> extends g_2<T> {
    public BaseListAdapter(Context mContext, List<T> mDatas,h_2<T> typeSupport) {
        super(mContext, mDatas, typeSupport);
    }

    public void setData(List<T> mDatas) {
        // The caller's list is stored by reference, not copied, so later edits to it change what
        // the adapter holds.
        this.c =mDatas;
        notifyDataSetChanged();
    }

    public BaseListAdapter(Context context, h_2<T> typeSupport) {
        super(context, typeSupport);
    }
}
