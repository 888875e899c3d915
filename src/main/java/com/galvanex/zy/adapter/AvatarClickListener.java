package com.galvanex.zy.adapter;

import android.view.View;

import com.galvanex.zy.util.BrowserUtil;

/**
 * 头像点击监听
 **/
class AvatarClickListener implements View.OnClickListener {
    final ChatAdapter adapter;
    final com.aspsine.irecyclerview.c.b_2 holder;

    AvatarClickListener(ChatAdapter adapter, com.aspsine.irecyclerview.c.b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Opens the profile for the uid of the item bound to this holder at click time, using the
     * adapter's requestHelper.
     */
    @Override
    public void onClick(View v) {
        BrowserUtil.browseUser(adapter.a,
                adapter.get(adapter.b(holder)).getUid(),
                null,
                adapter.requestHelper);
    }
}
