/*
 * Reacts to a card.applied event by moving to the main thread. There it sets the current user's
 * "new_card" flag in shared preferences and posts "contact_top_update" with the event's data as
 * text.
 */
package com.galvanex.zy.chat.presenter;

import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.commonutils.SPUtils;

import io.socket.emitter.Emitter;

/**
 * card.applied on the user's channel: someone asks for the user's card; the new-card flag is kept
 * and the contacts reload with it on top.
 */
class CardAppliedListener implements Emitter.Listener {

    final ConversationListPresenter presenter;

    CardAppliedListener(ConversationListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object... args) {
        // With no arguments the data is null, and String.valueOf then posts the text "null".
        final Object data = args.length > 0 ? args[args.length - 1] : null;
        ChannelEvents.onMainThread(new Runnable() {
            @Override
            public void run() {
                SPUtils.setSharedBooleanData("new_card" + RegionConfig.getInstance().getUserId(), true);
                presenter.eventBus.post("contact_top_update", String.valueOf(data));
            }
        });
    }
}
