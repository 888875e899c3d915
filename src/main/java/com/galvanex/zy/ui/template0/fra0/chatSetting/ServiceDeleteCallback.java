/*
 * Subscriber for a service delete request. On success it calls c() on the activity's adapter with
 * the position captured when the delete was started.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.RxSubscriber;

class ServiceDeleteCallback extends RxSubscriber<CommonResult> {
    final GroupServiceActivity activity;
    final int position;

    ServiceDeleteCallback(GroupServiceActivity activity, Context context, int position) {
        super(context);

        this.activity = activity;
        this.position = position;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        activity.adapter.c(position);
    }
}
