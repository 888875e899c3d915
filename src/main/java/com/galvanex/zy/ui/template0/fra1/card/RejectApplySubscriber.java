/*
 * Handles a successful reject request made from CardDetailActivity2: it broadcasts
 * "contact_list_update" on the activity's rxManager and then closes the page.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The request was rejected: the contacts list reloads and the page closes.
 */
class RejectApplySubscriber extends RxSubscriber<CommonResult> {
    final CardDetailActivity2 activity;

    RejectApplySubscriber(CardDetailActivity2 activity, Context context) {
        super(true, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        // The event carries null, so listeners learn only that the list changed.
        activity.rxManager.post("contact_list_update", null);
        activity.finish();
    }
}
