/*
 * Toggles the selected flag of the contact in a ContactSelectAdapter row, then has that one row
 * redrawn. The flag is kept on the item, not on the view, so it outlasts the row being rebound.
 * The index is read when the tap happens.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.entity.fra1.ContactItem;

class ContactSelectClickListener implements View.OnClickListener {
    final ContactSelectAdapter adapter;
    final b_2 holder;

    ContactSelectClickListener(ContactSelectAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A tap selects the contact or takes the selection back, and redraws its select icon.
        int position = adapter.b(holder);
        ContactItem item = adapter.get(position);
        item.setSelected(!item.isSelected());
        adapter.notifyItemChanged(position);
    }
}
