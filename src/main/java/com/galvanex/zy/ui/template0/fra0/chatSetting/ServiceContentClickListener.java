/*
 * Handles a tap on a service row. It finds the row's item through the adapter and holder, then
 * starts the detail screen that matches the item's service_type. The adapter's a field is cast to
 * BaseActivity and used as the screen to start from.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ServiceItem;
import com.ma32767.common.base.BaseActivity;

/**
 * Row tap handler; it opens a detail screen chosen by the item's service type.
 */
class ServiceContentClickListener implements View.OnClickListener {
    final ServiceAdapter adapter;
    final com.aspsine.irecyclerview.c.b_2 holder;

    ServiceContentClickListener(ServiceAdapter adapter, com.aspsine.irecyclerview.c.b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Returns without opening anything unless the swipe layout's a() check holds.
        if(!((EasySwipeMenuLayout) holder.getView(R.id.swipe_menu)).a())return;
        ServiceItem item = adapter.get(adapter.b(holder));
        // Only the two types below open a screen; any other type does nothing.
        switch (item.getService_type()){
            // house-second goes to the screen with the open-page button, house-rent to the one
            // where that button is hidden.
            case "house-second":
                GroupServiceDetailActivity0.start((BaseActivity) adapter.a, item.getId());
                break;
            case "house-rent":
                GroupServiceDetailActivity1.start((BaseActivity) adapter.a,item.getId());
                break;
        }
    }
}
