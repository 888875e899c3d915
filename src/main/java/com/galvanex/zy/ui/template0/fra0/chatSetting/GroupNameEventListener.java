/*
 * Ends the group-name edit by posting the typed name and a conversation-list update before running
 * the superclass finish. The name is read from inputField when finishActivity runs. Both
 * conversation callbacks have empty bodies, so list data sent to them is dropped.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.chat.presenter.ConversationListPresenter;
import com.galvanex.zy.entity.fra0.ConversationItem;

import java.util.List;

class GroupNameEventListener extends ConversationListPresenter {
    final GroupNameActivity groupNameActivity;

    GroupNameEventListener(GroupNameActivity activity) {
        this.groupNameActivity=activity;
    }

    @Override
    public void finishActivity() {
        // Both posts come before super.finishActivity, so they go out before the finish logic
        // runs.
        eventBus.post("on_update_group_name",inputField.getText().toString());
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
