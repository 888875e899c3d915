/*
 * Opens BigImagePagerActivity with the pics list of the clicked ChatAdapter row. The row is looked
 * up through b(holder) at click time, and the adapter's a must be an Activity for the cast.
 */
package com.galvanex.zy.adapter;

import android.app.Activity;
import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.ma32767.common.imagePager.BigImagePagerActivity;

class MomentImageClickListener implements View.OnClickListener {

    final b_2 holder;
    final ChatAdapter adapter;

    MomentImageClickListener(ChatAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        BigImagePagerActivity.start(((Activity) adapter.a), adapter.get(adapter.b(holder)).getPics(), false);
    }
}
