package com.galvanex.zy.chat.presenter;

import socket.client.emitter.EventEmitter;

/**
 * card.applied on the user's channel: someone asks for the user's card; the contacts reload with
 * the new request on top.
 */
class CardAppliedListener implements EventEmitter.Listener {

    final ConversationListPresenter presenter;

    CardAppliedListener(ConversationListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object... args) {
        final Object data = args.length > 0 ? args[args.length - 1] : null;
        ChannelEvents.onMainThread(new Runnable() {
            @Override
            public void run() {
                presenter.eventBus.post("contact_top_update", String.valueOf(data));
            }
        });
    }
}
