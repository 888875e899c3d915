package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for aspsine's OnItemClickListener (not served by the registry): told of taps and long
 * taps on a row, with the row's item and position; a long tap it handles returns true.
 */
public interface OnItemClickListener<T> {

    void onItemClick(ViewGroup parent, View view, T t, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
