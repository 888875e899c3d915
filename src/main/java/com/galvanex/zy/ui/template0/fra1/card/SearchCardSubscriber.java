/*
 * Subscriber for AddCardActivity's card search. On success it opens CardDetailActivity0 with the
 * whole SearchCardResult.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.fra1.SearchCardResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * A search hit opens the detail page of the card, from where it can be added; no hit shows the
 * server's message.
 */
class SearchCardSubscriber extends RxSubscriber<SearchCardResult> {
    final AddCardActivity activity;

    SearchCardSubscriber(AddCardActivity activity, Context context, boolean showLoading, boolean cancelable) {
        // Unlike PhoneContactSearchSubscriber, this one takes its two flags from the caller
        // instead of fixing them.
        super(context, showLoading, cancelable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(SearchCardResult result) {
        CardDetailActivity0.start(activity.context, result);
    }
}
