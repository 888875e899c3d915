/*
 * Opens BigImagePagerActivity on a collection row's pictures, passing false as the third argument,
 * and only when a() on the row's swipe layout returns true.
 */
package com.galvanex.zy.adapter;

import android.app.Activity;
import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;
import com.ma32767.common.imagePager.BigImagePagerActivity;

class PicturePreviewClickListener implements View.OnClickListener{

    final CollectionAdapter parent;
    final b_2 holder;

    PicturePreviewClickListener(CollectionAdapter parent, b_2 holder) {
        this.parent=parent;
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        if(((EasySwipeMenuLayout)holder.getView(R.id.swipe_menu)).a()){
            // parent.a is cast to Activity here, not to BaseActivity as in the sibling listeners.
            BigImagePagerActivity.start((Activity) parent.a,parent.get(parent.b(holder)).getPics(),false);
        }
    }
}
