/*
 * Keeps an open chat in step with the socket. A chat.message.created whose chat_code equals this
 * conversation's code is saved locally and appended on the main thread; other chats' messages, or
 * messages arriving before a session exists, are dropped.
 */
package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.entity.fra0.MessageItem;

import io.socket.emitter.Emitter;

/**
 * chat.message.created while a chat is open: a message of this chat is kept locally and appended.
 */
class ChatMessageListener implements Emitter.Listener {

    final MessageListPresenter presenter;

    ChatMessageListener(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object... args) {
        final MessageItem message = ChannelEvents.data(args, MessageItem.class);
        if (message == null || presenter.chatSession == null || presenter.chatSession.conversation == null
                || !presenter.chatSession.conversation.getCode().equals(message.getChat_code())) {
            return;
        }
        ChannelEvents.onMainThread(new Runnable() {
            @Override
            public void run() {
                // Local rows are grouped by conversationId, so it gets the chat code. synced marks
                // the row as one that came from the server.
                message.setConversationId(message.getChat_code());
                message.setSynced(true);
                presenter.chatSession.model.saveMessage(message);
                MessageListPresenter.notifyAppendMessage(presenter, message);
            }
        });
    }
}
