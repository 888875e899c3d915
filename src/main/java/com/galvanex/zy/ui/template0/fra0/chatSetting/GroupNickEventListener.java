/*
 * Ends the group-nickname edit by posting the typed nickname and a conversation-list update, then
 * running the superclass finish. The text is read from inputField at that moment. The two
 * conversation callbacks are empty, so any list data sent to them is dropped.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.chat.presenter.ConversationListPresenter;
import com.galvanex.zy.entity.fra0.ConversationItem;

import java.util.List;

class GroupNickEventListener extends ConversationListPresenter {
    final GroupNickActivity groupNickActivity;

    GroupNickEventListener(GroupNickActivity activity) {
        this.groupNickActivity=activity;
    }

    @Override
    public void finishActivity() {
        // Both posts come before super.finishActivity, so they go out before the finish logic
        // runs.
        eventBus.post("on_update_group_nick",inputField.getText().toString());
        eventBus.post("conversation_list_update",null);
        super.finishActivity();
    }

    @Override
    public void showConversations(List<ConversationItem> convs) {

    }

    @Override
    public void onConversationsChanged(List<ConversationItem> convs) {

    }
}
