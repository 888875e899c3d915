/*
 * Resolves a my-circle toggle for CardDetailActivity1: state, the requested value, is written to
 * forbidCircle only on success, so a failed call leaves the previous value in place.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The server took the new "my circle" setting; on failure the switch goes back to the kept state.
 */
class ForbidCircleSubscriber extends RxSubscriber<CommonResult> {
    final CardDetailActivity1 activity;
    final int state;

    ForbidCircleSubscriber(CardDetailActivity1 activity, Context context, int state) {
        super(context);
        this.activity = activity;
        this.state = state;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        activity.forbidCircle = state;
    }

    @Override
    protected void onFailure(String message, String code) {
        super.onFailure(message, code);
        // Runs after the base failure handling; e.g. a failed change from 1 to 0 finds
        // forbidCircle still 1 and checks the switch again.
        activity.switchMyCircle.setChecked(activity.forbidCircle == 1);
    }
}
