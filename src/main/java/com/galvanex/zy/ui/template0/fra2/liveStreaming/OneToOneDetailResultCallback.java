package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Callback for requests whose success changes nothing on screen. Errors get only the base
 * RxSubscriber handling.
 */
class OneToOneDetailResultCallback extends RxSubscriber<CommonResult> {
    final OneToOneDetailActivity activity;

    OneToOneDetailResultCallback(OneToOneDetailActivity activity, Context context) {
        this.activity = activity;
        super(context);
    }

    @Override
    protected void onSuccess(CommonResult commonResult) {
    }
}
