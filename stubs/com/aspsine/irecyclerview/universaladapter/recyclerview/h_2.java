package com.aspsine.irecyclerview.universaladapter.recyclerview;

/**
 * Stand-in for the obfuscated name of aspsine's MultiItemTypeSupport (not served by the registry):
 * {@code a(position, item)} is the view type of the item's row, {@code a(viewType)} the layout of
 * that type's rows.
 */
public interface h_2<T> {

    int a(int position, T item);

    int a(int viewType);
}
