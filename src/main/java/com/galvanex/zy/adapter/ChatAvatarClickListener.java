/*
 * Click handler for a chat row's avatar: at click time it takes the index from b(holder), reads
 * that item's getUid, and opens it through BrowserUtil.browseUser with the adapter's
 * requestHelper.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.util.BrowserUtil;

class ChatAvatarClickListener implements View.OnClickListener {
    final ChatAdapter adapter;
    final b_2 holder;

    ChatAvatarClickListener(ChatAdapter _adapter, b_2 _holder){
        adapter=_adapter;
        holder=_holder;
    }

    @Override
    public void onClick(View v) {
        int pos = adapter.b(holder);
        BrowserUtil.browseUser(adapter.a, adapter.get(pos).getUid(), null, adapter.requestHelper);
    }
}
