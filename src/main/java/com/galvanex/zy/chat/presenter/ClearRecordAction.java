/*
 * Every open message list receives "clear_record". Only the one whose conversation code equals the
 * given code clears its session's messages; the rest ignore it.
 */
package com.galvanex.zy.chat.presenter;

import rx.functions.Action1;

/**
 * "clear_record" with a chat's code, from the chat's settings: clears this chat's record.
 */
class ClearRecordAction implements Action1<String> {

    final MessageListPresenter presenter;

    ClearRecordAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(String code) {
        if (presenter.chatSession != null && presenter.chatSession.conversation != null
                && presenter.chatSession.conversation.getCode().equals(code)) {
            presenter.chatSession.clearMessages();
        }
    }
}
