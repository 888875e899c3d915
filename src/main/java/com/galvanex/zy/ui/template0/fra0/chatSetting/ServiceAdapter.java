/*
 * RecyclerView adapter for GroupServiceActivity's list of ServiceItem rows. Each row shows its
 * service title. Its swipe menu button and content area get click listeners that receive this
 * adapter and the row's holder.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;
import android.view.ViewGroup;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ServiceItem;

class ServiceAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.c_2<ServiceItem> {
    /**
     * Owning activity, which ServiceMenuClickListener reads to start a delete.
     */
    final GroupServiceActivity activity;

    ServiceAdapter(GroupServiceActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    @Override
    protected void b(ViewGroup parent, com.aspsine.irecyclerview.c.b_2 holder, int viewType) {
        // Listeners are attached once when a holder is created, not on each bind. The menu
        // listener therefore looks up the row position from the holder at click time.
        holder
                .setOnClickListener(R.id.right_menu_0, new ServiceMenuClickListener(this,holder))
                .setOnClickListener(R.id.content, new ServiceContentClickListener(this,holder)
                )
        ;
    }

    @Override
    public void a(com.aspsine.irecyclerview.c.b_2 holder, ServiceItem item) {
        // Bind step; only the title text is set here.
        holder.setText(R.id.tv_name,item.getService_title());
    }

}
