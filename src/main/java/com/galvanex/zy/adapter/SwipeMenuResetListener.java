/*
 * Collection row click handler that calls d() on the swipe layout, stores the holder's index and
 * then calls cancelFavorite.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;

class SwipeMenuResetListener implements View.OnClickListener{

    final CollectionAdapter parent;
    final b_2 holder;

    SwipeMenuResetListener(CollectionAdapter parent, b_2 holder) {
        this.parent=parent;
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        ((EasySwipeMenuLayout)holder.getView(R.id.swipe_menu)).d();
        // The index is written first because CommonResultCallback later reads parent.position and
        // passes it to c.
        parent.position=parent.b(holder);
        parent.cancelFavorite();

    }
}
