/*
 * Parses a chat.created event's data into a ConversationItem on the calling thread and hands it to
 * addConversation on the main thread. Events without data are dropped.
 */
package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.entity.fra0.ConversationItem;

import io.socket.emitter.Emitter;

/**
 * chat.created on the user's channel: a new conversation, kept and subscribed; it shows with its
 * first message.
 */
class ChatCreatedListener implements Emitter.Listener {

    final ConversationListPresenter presenter;

    ChatCreatedListener(ConversationListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object... args) {
        // Parsing happens before the move to the main thread, so only the finished item is posted.
        final ConversationItem conversation = ChannelEvents.data(args, ConversationItem.class);
        if (conversation == null) {
            return;
        }
        ChannelEvents.onMainThread(new Runnable() {
            @Override
            public void run() {
                presenter.addConversation(conversation);
            }
        });
    }
}
