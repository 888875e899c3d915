/*
 * An Rx subscriber for the course order request. On success it shows a short buy-success toast and
 * posts "course_detail_update" with no payload on the detail activity's RxManager.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The course is bought with coins: the detail reloads ("course_detail_update") and offers to start
 * learning.
 */
class CourseOrderCallback extends RxSubscriber<CommonResult> {
    final CourseDetailActivity activity;

    CourseOrderCallback(CourseDetailActivity activity, Context context) {
        super(true, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        ToastUitl.showShort(R.string.buy_success);
        // The event goes through rxManager, so this callback does not reload the detail itself.
        activity.rxManager.post("course_detail_update", null);
    }
}
