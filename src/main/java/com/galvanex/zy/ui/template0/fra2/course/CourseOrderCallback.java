package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.fra3.OrderResult;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The course order exists: it goes to online payment, the wallet allowed.
 */
class CourseOrderCallback extends RxSubscriber<OrderResult> {
    /** The payment screen's order type of a course. */
    static final int TYPE_COURSE = 2;

    final CourseDetailActivity activity;

    CourseOrderCallback(CourseDetailActivity activity, Context context) {
        super(true, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(OrderResult result) {
        PayOnlineActivity.start(activity.context, result.getAmount(), result.getTitle(), result.getId() + "", TYPE_COURSE, true);
    }
}
