/*
 * Single-choice selection for the service list: a tap stores the row position as the activity's
 * selectedIndex and redraws every row.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.fra0.ServiceItem;

class ServiceItemClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener<ServiceItem> {
    final AddGroupServiceActivity activity;

    ServiceItemClickListener(AddGroupServiceActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, ServiceItem info, int position) {
        activity.selectedIndex=position;
        // The whole list is redrawn because two rows change, the one selected before and the one
        // tapped now.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, ServiceItem info, int position) {
        // Long presses are not handled and return false.
        return false;
    }
}
