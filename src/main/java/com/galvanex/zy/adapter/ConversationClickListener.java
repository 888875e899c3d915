/*
 * Opens the detail screen for a tapped conversation, choosing between two activity templates by
 * the current skin mode. Long presses are not handled here.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity;
import com.ma32767.common.base.BaseActivity;

/**
 * 会话点击事件监听器
 **/
class ConversationClickListener implements i<ConversationItem> {
    final ConversationAdapter owner;

    ConversationClickListener(ConversationAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(ViewGroup parent, View view, ConversationItem conversationItem, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void b(ViewGroup parent, View view, ConversationItem conversationItem, int position) {
        // The int returned for the skin_mode string picks the screen: 1 opens the template0 detail
        // activity, 2 the template1 one, and any other value does nothing. owner.a is cast to
        // BaseActivity, so it must be one.
        switch (com.zhy.changeskin.d_2.a().b().d(owner.a.getString(R.string.skin_mode))) {
            case 1:
                GroupChatDetailActivity.start((BaseActivity) owner.a, conversationItem);
                break;
            case 2:
                com.galvanex.zy.ui.template1.chat.GroupChatDetailActivity.start((BaseActivity) owner.a, conversationItem);
                break;
            default:
                break;
        }
    }
}
