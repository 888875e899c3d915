/*
 * When "@" is typed, opens SelectAtMemberActivity with the conversation's group_id, but only for a
 * type 2 conversation. In single chats, or before a session is set, nothing happens here.
 */
package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.ui.template0.fra0.chatDetail.SelectAtMemberActivity;
import com.galvanex.zy.views.AtEditText;

/**
 * Typing "@" in a group chat opens the member picker; the picked member comes back as
 * "on_click_at_menmber".
 */
class InputCallback implements AtEditText.Callback {

    final MessageListPresenter presenter;

    InputCallback(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAtInput() {
        if (presenter.chatSession != null && presenter.chatSession.conversation != null
                && presenter.chatSession.conversation.getType() == 2) {
            SelectAtMemberActivity.start(presenter.activity, presenter.chatSession.conversation.getGroup_id());
        }
    }
}
