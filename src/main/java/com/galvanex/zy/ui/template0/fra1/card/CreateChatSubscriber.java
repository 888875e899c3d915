/*
 * Handles the chat-creation response for CardDetailActivity1 by passing the id from the
 * BuildGroupResult to openChat; the true given to the base constructor is its showLoading flag.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.fra1.BuildGroupResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The chat with the card's owner exists now: it is loaded and opened.
 */
class CreateChatSubscriber extends RxSubscriber<BuildGroupResult> {
    final CardDetailActivity1 activity;

    CreateChatSubscriber(CardDetailActivity1 activity, Context context) {
        super(true, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(BuildGroupResult result) {
        activity.openChat(result.getId());
    }
}
