/*
 * Draws the services that can be added to a group as rows, each with its title and a selection
 * mark. A row's mark comes from comparing b(holder) with AddGroupServiceActivity's selectedIndex.
 * So after selectedIndex changes, rows must be redrawn before the mark moves.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ServiceItem;

/**
 * Rows of the services that may be added to a group; the chosen row shows the selected mark.
 */
class ServiceItemAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.c_2<ServiceItem> {
    final AddGroupServiceActivity activity;

    ServiceItemAdapter(AddGroupServiceActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    @Override
    public void a(com.aspsine.irecyclerview.c.b_2 holder, ServiceItem item) {
        // Only the row whose b(holder) equals selectedIndex gets select_fouce; every other row
        // gets select.
        holder.setText(R.id.tv_name, item.getService_title())
                .setImageResource(R.id.iv_select, b(holder) == activity.selectedIndex ? R.drawable.select_fouce : R.drawable.select);
    }
}
