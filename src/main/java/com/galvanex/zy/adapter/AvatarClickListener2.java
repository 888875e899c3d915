package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.util.BrowserUtil;

class AvatarClickListener2 implements View.OnClickListener {
    final ChatAdapter adapter;
    final b_2 holder;

    AvatarClickListener2(ChatAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Opens the home page for the item's uid, passing the adapter's requestHelper. The third
        // argument is always null.
        BrowserUtil.browseUser(adapter.a, adapter.get(adapter.b(holder)).getUid(), null, adapter.requestHelper);
    }
}
