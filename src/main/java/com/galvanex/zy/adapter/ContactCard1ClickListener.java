/*
 * Opens CardDetailActivity1 for a clicked accepted contact. It looks up the item through b(holder)
 * at click time and passes its id. The adapter's a must be a BaseActivity, or the cast throws
 * ClassCastException.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity1;
import com.ma32767.common.base.BaseActivity;

class ContactCard1ClickListener implements View.OnClickListener {
    final ContactAdapter adapter;
    final b_2 holder;

    ContactCard1ClickListener(ContactAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        CardDetailActivity1.start(((BaseActivity) adapter.a), adapter.get(adapter.b(holder)).getId());
    }
}
