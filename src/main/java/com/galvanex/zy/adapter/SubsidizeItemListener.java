/*
 * Item listener tied to a SubsidizeAdapter. Its boolean method always returns false and its void
 * method has an empty body, so neither one acts on the item or position it receives.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra3.SubsidizeItem;

class SubsidizeItemListener implements i<SubsidizeItem> {
    final SubsidizeAdapter adapter;

    SubsidizeItemListener(SubsidizeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean a(ViewGroup parent, View view, SubsidizeItem item, int position) {
        return false;
    }

    @Override
    public void b(ViewGroup parent, View view, SubsidizeItem item, int position) {

    }
}
