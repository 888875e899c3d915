/*
 * Lists conversations as contacts, each showing only its cover as the avatar and getMyName as the
 * name. Both view types fill the same two fields, so they differ only in the type ChatTypeProvider
 * assigns.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;

/**
 * View types come from ChatTypeProvider: conversation type 1 gives TYPE_PLAIN, and everything else
 * gives TYPE_CLICKABLE.
 */
public class ConversationContactAdapter extends g_2<ConversationItem> {

    /**
     * These values must match what ChatTypeProvider returns. A type outside these two is left
     * unbound by the switch in a.
     */
    public static final int TYPE_CLICKABLE = 0;
    public static final int TYPE_PLAIN = 1;

    public ConversationContactAdapter(Context context) {
        super(context, new ChatTypeProvider());
    }

    private void bindConversation(b_2 holder, ConversationItem data) {
        holder.b(R.id.iv_avatar, data.getCover())
                .setText(R.id.tv_name, data.getMyName());
    }

    /**
     * Kept apart for TYPE_PLAIN rows, but it binds exactly what bindConversation binds.
     */
    private void bindSecondaryConversation(b_2 holder, ConversationItem data) {
        bindConversation(holder, data);
    }

    @Override
    public void a(b_2 holder, ConversationItem data) {
        // Switches on view type rather than layout, because both types share one layout id.
        switch (holder.getItemViewType()) {
            case TYPE_CLICKABLE:
                bindConversation(holder, data);
                break;
            case TYPE_PLAIN:
                bindSecondaryConversation(holder, data);
                break;
        }
    }
}
