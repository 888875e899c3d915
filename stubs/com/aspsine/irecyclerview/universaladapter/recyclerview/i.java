package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the obfuscated name of aspsine's OnItemClickListener (not served by the registry):
 * {@code b} is onItemClick, {@code a} is onItemLongClick.
 */
public interface i<T> {

    void b(ViewGroup parent, View view, T t, int position);

    boolean a(ViewGroup parent, View view, T t, int position);
}
