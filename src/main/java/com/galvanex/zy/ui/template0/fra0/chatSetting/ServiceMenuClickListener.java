/*
 * Click handler for a service row's swipe menu button. It calls d() on the row's
 * EasySwipeMenuLayout, then gets a position for this holder from the adapter. It hands the owning
 * activity and that position to GroupServiceActivity.deleteService.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;

class ServiceMenuClickListener implements View.OnClickListener {
    final ServiceAdapter adapter;
    final com.aspsine.irecyclerview.c.b_2 holder;

    ServiceMenuClickListener(ServiceAdapter adapter, com.aspsine.irecyclerview.c.b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ((EasySwipeMenuLayout) holder.getView(R.id.swipe_menu)).d();
        // The index is computed at click time through the adapter rather than fixed when the
        // listener was created.
        int position = adapter.b(holder);
        GroupServiceActivity.deleteService(adapter.activity,position);
    }
}
