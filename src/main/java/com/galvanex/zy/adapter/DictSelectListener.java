/*
 * Makes a tapped dictionary item the single selection of its DictAdapter by storing its position
 * in selectedIndex. Long presses are left unhandled.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.other.DictItem;

/**
 * 字典选择监听器
 **/
class DictSelectListener implements i<DictItem> {
    final DictAdapter owner;

    DictSelectListener(DictAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(ViewGroup parent, View view, DictItem baseType, int position) {
        return false;
    }

    @Override
    public void b(ViewGroup parent, View view, DictItem dictItem, int position) {
        // Tapping the already selected item returns early, which skips a full redraw.
        if (owner.selectedIndex == position) {
            return;
        }
        owner.selectedIndex = position;
        // The whole list is redrawn because both the old and the new selected rows change.
        owner.notifyDataSetChanged();
    }
}
