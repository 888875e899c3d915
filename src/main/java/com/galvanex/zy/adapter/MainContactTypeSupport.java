/*
 * Maps main contact items to view types and layouts. myType 1 is the header, with TYPE_PLAIN and
 * lay_fra_1. Any other value is a contact row, with TYPE_CLICKABLE and adapter_contact.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.ContactItem;

class MainContactTypeSupport implements h_2<ContactItem> {
    @Override
    public int a(int position, ContactItem item) {
        // The contacts tab puts a header item of type 1 before the contacts.
        return item.getMyType() == 1 ? MainContactAdapter.TYPE_PLAIN : MainContactAdapter.TYPE_CLICKABLE;
    }

    @Override
    public int a(int viewType) {
        // Unknown view types fall back to the contact layout.
        return viewType == MainContactAdapter.TYPE_PLAIN ? R.layout.lay_fra_1 : R.layout.adapter_contact;
    }
}
