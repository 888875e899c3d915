/*
 * Click handler for a collection row that opens CollectDetail0Activity with that row's item,
 * guarded by a check on the row's swipe_menu layout.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.ui.template0.fra3.myCollect.CollectDetail0Activity;
import com.ma32767.common.base.BaseActivity;

class CollectDetailClickListener implements View.OnClickListener{
    final CollectionAdapter parent;
    final b_2 holder;

    CollectDetailClickListener(CollectionAdapter parent, b_2 holder) {
        this.parent=parent;
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        // Navigation happens only when a() on the swipe layout returns true; parent.a is cast to
        // BaseActivity, so any other value throws ClassCastException.
        if(((EasySwipeMenuLayout)holder.getView(R.id.swipe_menu)).a()){
            CollectDetail0Activity.start((BaseActivity) parent.a,parent.get(parent.b(holder)));
        }
    }
}
