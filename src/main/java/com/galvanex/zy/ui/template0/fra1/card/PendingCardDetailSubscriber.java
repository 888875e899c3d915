/*
 * Hands the data of a loaded CardDetailResult to CardDetailActivity2.bindDetail, the same path
 * CardDetailSubscriber takes for CardDetailActivity1; showLoading goes straight to the base
 * RxSubscriber.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.fra1.CardDetailResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Shows the card whose request waits for an answer.
 */
class PendingCardDetailSubscriber extends RxSubscriber<CardDetailResult> {
    final CardDetailActivity2 activity;

    PendingCardDetailSubscriber(CardDetailActivity2 activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CardDetailResult result) {
        activity.bindDetail(result.getData());
    }
}
