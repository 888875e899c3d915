/*
 * Finishes CardDetailActivity1 after a successful delete, broadcasting first so other screens
 * refresh.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The card left the holder: the contacts list reloads and the detail page closes.
 */
class DeleteCardSubscriber extends RxSubscriber<CommonResult> {
    final CardDetailActivity1 activity;

    DeleteCardSubscriber(CardDetailActivity1 activity, Context context) {
        super(true, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        // Posted before finish with no payload; NewCardActivity reloads its requests on this event
        // name, so the string must match exactly.
        activity.rxManager.post("contact_list_update", null);
        activity.finish();
    }
}
