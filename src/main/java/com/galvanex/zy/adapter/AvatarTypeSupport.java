/*
 * Gives each contact item a view type equal to its own getMyType value and inflates adapter_avatar
 * for every view type. Rows differ by type number only, not by layout.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.ContactItem;

class AvatarTypeSupport implements h_2<ContactItem> {
    @Override
    public int a(int position, ContactItem item) {
        return item.getMyType();
    }

    @Override
    public int a(int viewType) {
        return R.layout.adapter_avatar;
    }
}
