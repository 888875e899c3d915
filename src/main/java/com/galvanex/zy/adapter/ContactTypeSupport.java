package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.ContactItem;

class ContactTypeSupport implements h_2<ContactItem> {
    @Override
    public int a(int position, ContactItem item) {
        // States 0, 1 and 2 map to the view type of the same number. Any other state is shown as
        // type 0.
        switch (item.getState()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }
        return 0;
    }

    @Override
    public int a(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.adapter_new_card_0;
            case 1:
                return R.layout.adapter_new_card_1;
            case 2:
                return R.layout.adapter_new_card_2;
        }
        // Unknown view types fall back to the state-0 card layout.
        return R.layout.adapter_new_card_0;
    }
}
