/*
 * Maps conversation items to a view-type code, and view-type codes to a layout resource. Item type
 * 1 yields code 1; type 2 and any other value yield 0, and every code resolves to adapter_contact.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;

class ChatTypeProvider implements h_2<ConversationItem> {

    @Override
    public int a(int position, ConversationItem item) {
        int type = 0;
        switch (item.getType()) {
            case 1:
                type = 1;
                break;
            case 2:
                type = 0;
                break;
        }
        return type;
    }

    @Override
    public int a(int viewType) {
        // Starting from adapter_contact means a code outside the two cases still gets a layout.
        int layoutId = R.layout.adapter_contact;
        switch (viewType) {
            case 0:
                layoutId = R.layout.adapter_contact;
                break;
            case 1:
                layoutId = R.layout.adapter_contact;
                break;
        }
        return layoutId;
    }
}
