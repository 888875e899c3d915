/*
 * Chooses a contact row's view type from its state and returns the card layout for each view type.
 * ContactAdapter then picks its bind method and listeners from both.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.ContactItem;

class ContactTypeSupport implements h_2<ContactItem> {
    @Override
    public int a(int position, ContactItem item) {
        // States 0, 1 and 2 map to pending, accepted and other. Any other state falls back to
        // TYPE_PENDING. For example, state 5 shows adapter_new_card_0 with the accept button.
        switch (item.getState()) {
            case 0:
                return ContactAdapter.TYPE_PENDING;
            case 1:
                return ContactAdapter.TYPE_ACCEPTED;
            case 2:
                return ContactAdapter.TYPE_OTHER;
        }
        return ContactAdapter.TYPE_PENDING;
    }

    @Override
    public int a(int viewType) {
        // Each type has its own card layout, and unknown types fall back to adapter_new_card_0.
        // ContactAdapter.a switches on these layout ids, so changing them here changes how rows
        // bind.
        switch (viewType) {
            case ContactAdapter.TYPE_PENDING:
                return R.layout.adapter_new_card_0;
            case ContactAdapter.TYPE_ACCEPTED:
                return R.layout.adapter_new_card_1;
            case ContactAdapter.TYPE_OTHER:
                return R.layout.adapter_new_card_2;
        }
        return R.layout.adapter_new_card_0;
    }
}
