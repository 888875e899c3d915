/*
 * On a card.approved event, posts the event's data as text twice on the main thread, once as
 * "contact_list_update" and once as "conversation_list_update".
 */
package com.galvanex.zy.chat.presenter;

import io.socket.emitter.Emitter;

/**
 * card.approved on the user's channel: a card request was accepted; the contacts and the
 * conversations reload with the new contact and its chat.
 */
class CardApprovedListener implements Emitter.Listener {

    final ConversationListPresenter presenter;

    CardApprovedListener(ConversationListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object... args) {
        // The data is the last argument; with none, both posts carry the text "null".
        final Object data = args.length > 0 ? args[args.length - 1] : null;
        ChannelEvents.onMainThread(new Runnable() {
            @Override
            public void run() {
                presenter.eventBus.post("contact_list_update", String.valueOf(data));
                presenter.eventBus.post("conversation_list_update", String.valueOf(data));
            }
        });
    }
}
