/*
 * Resolves each collection item to one of CollectionAdapter's three view types by its string type,
 * then each view type to its own layout. "chat_message" gives TYPE_TEXT with adapter_collect_0,
 * "chat_image" TYPE_PIC with adapter_collect_1, and "chat_file" TYPE_FILE with adapter_collect_2.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.CollectionItem;

class CollectItemTypeResolver implements h_2<CollectionItem> {

    @Override
    public int a(int position, CollectionItem item) {
        // Any other type string falls back to TYPE_TEXT, while a null type throws
        // NullPointerException in the string switch.
        int type = CollectionAdapter.TYPE_TEXT;
        switch (item.getType()) {
            case "chat_message":
                type = CollectionAdapter.TYPE_TEXT;
                break;
            case "chat_image":
                type = CollectionAdapter.TYPE_PIC;
                break;
            case "chat_file":
                type = CollectionAdapter.TYPE_FILE;
                break;
        }
        return type;
    }

    @Override
    public int a(int viewType) {
        int layoutId = R.layout.adapter_collect_0;
        switch (viewType) {
            case CollectionAdapter.TYPE_TEXT:
                layoutId = R.layout.adapter_collect_0;
                break;
            case CollectionAdapter.TYPE_PIC:
                layoutId = R.layout.adapter_collect_1;
                break;
            case CollectionAdapter.TYPE_FILE:
                layoutId = R.layout.adapter_collect_2;
                break;
        }
        return layoutId;
    }
}
