/*
 * Receives the project list requested by SubsidizeProjectActivity and hands it to that page's
 * adapter.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.SubsidizeItem;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Shows the subsidised projects.
 */
class SubsidizeListCallback extends RxSubscriber<CommonListResult<SubsidizeItem>> {
    final SubsidizeProjectActivity activity;

    SubsidizeListCallback(SubsidizeProjectActivity activity, Context context) {
        super(true, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<SubsidizeItem> result) {
        // Relies on initView having created the adapter before subscribing; result.getList() goes
        // to the adapter as it arrives.
        activity.adapter.a(result.getList());
    }
}
