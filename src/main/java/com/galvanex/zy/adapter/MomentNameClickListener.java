/*
 * Click handler for the name on a moment row; it works the same way as MomentAvatarClickListener,
 * opening the user from getTuid of the item at index b(holder).
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.util.BrowserUtil;

class MomentNameClickListener implements View.OnClickListener {
    final MomentAdapter adapter;
    final b_2 holder;

    MomentNameClickListener(MomentAdapter _adapter, b_2 _holder){
        adapter=_adapter;
        holder=_holder;
    }

    @Override
    public void onClick(View v) {
        int pos = adapter.b(holder);
        BrowserUtil.browseUser(adapter.a, adapter.get(pos).getTuid(), null, adapter.requestHelper);
    }
}
