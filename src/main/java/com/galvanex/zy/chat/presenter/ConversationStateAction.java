/*
 * Stores the latest open or closed report from a chat screen on the list presenter. The
 * new-message listener reads it to choose between a preview update and an unread count.
 */
package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.entity.fra0.ConversationState;

import rx.functions.Action1;

/**
 * "conversation_state_update": a chat screen opened or closed.
 */
class ConversationStateAction implements Action1<ConversationState> {

    final ConversationListPresenter presenter;

    ConversationStateAction(ConversationListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ConversationState state) {
        presenter.state = state;
    }
}
