/*
 * Opens a group chat detail screen for a conversation row, choosing between the template0 and
 * template1 activity from a skin mode value, and only when a() on the row's swipe layout returns
 * true.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity;
import com.ma32767.common.base.BaseActivity;

class GroupChatClickListener implements View.OnClickListener {
    final ConversationListAdapter adapter;
    final b_2 holder;

    GroupChatClickListener(ConversationListAdapter adapter, b_2 holder) {
        this.adapter=adapter;
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        if (((EasySwipeMenuLayout) holder.getView(R.id.swipe_menu)).a()) {
            // The skin_mode string resource is the key for the skin library lookup; 1 starts the
            // template0 activity, 2 starts the template1 activity, and any other value opens
            // nothing.
            switch (com.zhy.changeskin.d_2.a().b().d(adapter.a.getString(R.string.skin_mode))) {
                case 1:
                    GroupChatDetailActivity.start((BaseActivity)adapter.a
                            ,adapter.get(adapter.b(holder)));
                    break;
                case 2:
                    com.galvanex.zy.ui.template1.chat.GroupChatDetailActivity.start((BaseActivity)adapter.a
                            ,adapter.get(adapter.b(holder)));
                    break;
            }
        }
    }
}
