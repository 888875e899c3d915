/*
 * Opens CardDetailActivity2 for a clicked pending contact. It looks up the item through b(holder)
 * at click time and passes its id. The adapter's a must be a BaseActivity, or the cast throws
 * ClassCastException.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity2;
import com.ma32767.common.base.BaseActivity;

class ContactCard2ClickListener implements View.OnClickListener {
    final ContactAdapter adapter;
    final b_2 holder;

    ContactCard2ClickListener(ContactAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        CardDetailActivity2.start(((BaseActivity) adapter.a), adapter.get(adapter.b(holder)).getId());
    }
}
