package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the obfuscated name of aspsine's OnItemClickListener (not served by the registry),
 * which it is: {@code b} is onItemClick, {@code a} is onItemLongClick.
 */
public interface i<T> extends OnItemClickListener<T> {

    void b(ViewGroup parent, View view, T t, int position);

    boolean a(ViewGroup parent, View view, T t, int position);

    @Override
    default void onItemClick(ViewGroup parent, View view, T t, int position) {
        b(parent, view, t, position);
    }

    @Override
    default boolean onItemLongClick(ViewGroup parent, View view, T t, int position) {
        return a(parent, view, t, position);
    }
}
