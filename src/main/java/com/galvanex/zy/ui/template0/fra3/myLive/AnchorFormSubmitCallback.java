/*
 * Closes a room form once the server accepts it: a submit_success toast, then ActivityUtil.finish
 * on the form's activity.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.app.Activity;
import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSubscriber;

/**
 * A broadcast or one-to-one room was opened or updated: says so and closes the form, back to
 * MyLiveActivity, which loads the rooms again.
 */
class AnchorFormSubmitCallback extends RxSubscriber<CommonResult> {
    /**
     * Held as a plain Activity so any form can use this callback; the context argument goes only
     * to RxSubscriber.
     */
    final Activity activity;

    AnchorFormSubmitCallback(Activity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        ToastUitl.showShort(R.string.submit_success);
        ActivityUtil.finish(activity);
    }
}
