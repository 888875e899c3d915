package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.CollectionItem;

class CollectItemTypeResolver implements h_2<CollectionItem> {

    @Override
    public int a(int position, CollectionItem item) {
        // Unknown type strings fall back to 0, the same as "chat_message". A null type throws
        // NullPointerException in the string switch.
        int type = 0;
        switch (item.getType()) {
            case "chat_message":
                type = 0;
                break;
            case "chat_image":
                type = 1;
                break;
            case "chat_file":
                type = 2;
                break;
        }
        return type;
    }

    @Override
    public int a(int viewType) {
        // Unknown view types fall back to adapter_collect_0, matching the fallback above.
        int layoutId = R.layout.adapter_collect_0;
        switch (viewType) {
            case 0:
                layoutId = R.layout.adapter_collect_0;
                break;
            case 1:
                layoutId = R.layout.adapter_collect_1;
                break;
            case 2:
                layoutId = R.layout.adapter_collect_2;
                break;
        }
        return layoutId;
    }
}
