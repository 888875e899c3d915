/*
 * Parses each chat.message.created into a MessageItem and branches on the main thread. Either it
 * only refreshes the conversation's preview, or it counts the message as new and updates the
 * launcher badge and "un_read_red_dot". The choice depends on the sender and on the last state a
 * chat screen reported.
 */
package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.util.BadgeUtil;
import com.ma32767.common.baseapp.RegionConfig;

import io.socket.emitter.Emitter;

/**
 * chat.message.created on a chat channel: the conversation list takes the message as new (one
 * more unread, and the new total for the badge) unless it is the user's own or a chat screen is
 * open, when it only updates the preview.
 */
class ChatMessageCreatedListener implements Emitter.Listener {

    final ConversationListPresenter presenter;

    ChatMessageCreatedListener(ConversationListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object... args) {
        final MessageItem message = ChannelEvents.data(args, MessageItem.class);
        if (message == null) {
            return;
        }
        ChannelEvents.onMainThread(new Runnable() {
            @Override
            public void run() {
                // The sender id is an int compared as text with the user's id, so 42 matches "42".
                // The user's own messages never raise the unread count.
                boolean own = String.valueOf(message.getUid()).equals(RegionConfig.getInstance().getUid());
                // A null state, before any chat screen has reported, counts as closed.
                boolean chatOpen = presenter.state != null && presenter.state.isOpen();
                if (own || chatOpen) {
                    ConversationListPresenter.notifyMessageUpdate(presenter, message);
                } else {
                    ConversationListPresenter.notifyNewMessage(presenter, message);
                    // The badge becomes the total over all conversations after this message is
                    // counted, and that count is read back for the red dot.
                    BadgeUtil.setBadgeCount(presenter.activity, presenter.getTotalUnread());
                    presenter.eventBus.post("un_read_red_dot", BadgeUtil.getBadgeCount());
                }
            }
        });
    }
}
