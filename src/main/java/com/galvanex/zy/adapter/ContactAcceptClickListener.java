/*
 * Listens for clicks on a pending row's accept button. It reads the holder's index through b when
 * clicked, not when bound, and passes it to ContactAdapter.acceptContact.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class ContactAcceptClickListener implements View.OnClickListener {
    final ContactAdapter adapter;
    final b_2 holder;

    ContactAcceptClickListener(ContactAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.acceptContact(adapter.b(holder));
    }
}
