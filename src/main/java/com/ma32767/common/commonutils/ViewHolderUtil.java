/*
 * Finds a row's child views once and keeps them in a SparseArray, stored as the row's tag and
 * keyed by view id.
 */
package com.ma32767.common.commonutils;

import android.util.SparseArray;
import android.view.View;

/**
 * The views of a list row, looked up once and kept on the row.
 */
public class ViewHolderUtil {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, int id) {
        // The row's tag holds the cache, so nothing else may be stored there.
        SparseArray<View> holder = (SparseArray<View>) convertView.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            convertView.setTag(holder);
        }
        View child = holder.get(id);
        // An id that is not in the row gives null, which is stored and so looked up again next
        // time.
        if (child == null) {
            child = convertView.findViewById(id);
            holder.put(id, child);
        }
        // Unchecked: a wrong T fails with ClassCastException where the caller assigns the result.
        return (T) child;
    }
}
