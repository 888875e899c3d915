/*
 * Shows dictionary choices with a select icon. The focused icon is drawn on the row whose
 * b(holder) index equals selectedIndex. The constructor registers DictSelectListener with this
 * adapter, and getSelectedPosition reports the index, which stays -1 while nothing is chosen.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.other.DictItem;

/**
 * The choices of a server dictionary, one of which may be selected by a tap (DictSelectListener).
 */
public class DictAdapter extends c_2<DictItem> {

    /**
     * The selected row, -1 until one is tapped.
     */
    int selectedIndex = -1;

    public DictAdapter(Context context) {
        super(context, R.layout.adapter_dict);
        l = false;
        a(new DictSelectListener(this));
    }

    public int getSelectedPosition() {
        return selectedIndex;
    }

    @Override
    public void a(b_2 holder, DictItem item) {
        holder.setText(R.id.tv_name, item.getName())
                .setImageResource(R.id.iv_select, b(holder) == selectedIndex ? R.drawable.select_fouce : R.drawable.select);
    }
}
