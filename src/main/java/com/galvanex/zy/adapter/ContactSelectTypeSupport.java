/*
 * Gives ContactSelectAdapter the view type and layout for each contact: fixed contacts get
 * TYPE_PLAIN with adapter_fixed_contact, and all others get TYPE_CLICKABLE with
 * adapter_select_contact.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.ContactItem;

class ContactSelectTypeSupport implements h_2<ContactItem> {
    @Override
    public int a(int position, ContactItem item) {
        // Fixed contacts (already members) are shown without a select icon and can't be tapped.
        return item.isFixed() ? ContactSelectAdapter.TYPE_PLAIN : ContactSelectAdapter.TYPE_CLICKABLE;
    }

    @Override
    public int a(int viewType) {
        // Any view type other than TYPE_PLAIN, unknown ones included, gets the select layout.
        return viewType == ContactSelectAdapter.TYPE_PLAIN ? R.layout.adapter_fixed_contact : R.layout.adapter_select_contact;
    }
}
