/*
 * Chooses view type and layout for conversation items. Type 1 maps to TYPE_SINGLE with
 * adapter_conversation_1. Type 2, or any other value, maps to TYPE_GROUP with
 * adapter_conversation_0.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;

class ConversationLayoutProvider implements h_2<ConversationItem> {

    @Override
    public int a(int position, ConversationItem item) {
        int type = ConversationListAdapter.TYPE_GROUP;
        switch (item.getType()) {
            case 1:
                type = ConversationListAdapter.TYPE_SINGLE;
                break;
            case 2:
                type = ConversationListAdapter.TYPE_GROUP;
                break;
        }
        return type;
    }

    @Override
    public int a(int viewType) {
        // Defaulting to adapter_conversation_0 gives any view type outside the two constants the
        // group layout.
        int layoutId = R.layout.adapter_conversation_0;
        switch (viewType) {
            case ConversationListAdapter.TYPE_GROUP:
                layoutId = R.layout.adapter_conversation_0;
                break;
            case ConversationListAdapter.TYPE_SINGLE:
                layoutId = R.layout.adapter_conversation_1;
                break;
        }
        return layoutId;
    }
}
