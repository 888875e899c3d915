/*
 * Handles a tap on a CollectionAdapter row. It passes the row's item to openOrDownloadFile,
 * reading the index from b(holder) when the tap happens, so rows that moved since binding still
 * map to the right item.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;

class CollectFileClickListener implements View.OnClickListener{

    final CollectionAdapter parent;
    final b_2 holder;

    CollectFileClickListener(CollectionAdapter parent, b_2 holder) {
        this.parent=parent;
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        // Acts only when the swipe layout's a() returns true. Then it opens or downloads the file
        // of the item at the holder's current position.
        if(((EasySwipeMenuLayout)holder.getView(R.id.swipe_menu)).a()){
            parent.openOrDownloadFile(parent.get(parent.b(holder)));
        }
    }
}
