/*
 * Handles taps in the main contacts list. Header rows return at once, and contact rows open a card
 * detail screen, chosen by whether the contact has a card id.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity1;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity3;
import com.ma32767.common.base.BaseActivity;

class MainContactItemListener implements i<ContactItem> {
    final MainContactAdapter adapter;

    MainContactItemListener(MainContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(ViewGroup parent, View view, ContactItem item, int position) {
        // The header row's entries have listeners of their own.
        if (adapter.getItemViewType(position) == MainContactAdapter.TYPE_PLAIN) {
            return;
        }
        // A contact without a card id (0) opens by tcid, any other by its id.
        if (item.getId() == 0) {
            // CardDetailActivity3 is opened with the tcid. A contact with id 5 instead opens
            // CardDetailActivity1 with 5.
            CardDetailActivity3.start((BaseActivity) adapter.a, item.getTcid());
        } else {
            CardDetailActivity1.start((BaseActivity) adapter.a, item.getId());
        }
    }

    /**
     * Long presses are declined by returning false for every row.
     */
    @Override
    public boolean a(ViewGroup parent, View view, ContactItem item, int position) {
        return false;
    }
}
