/*
 * Subscriber for a dictionary list request. On success, it hands the returned DictItem list to
 * PerfectUserDataActivity as that activity's identity options.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.DictItem;
import com.ma32767.common.rx.RxSubscriber;

class DictListCallback extends RxSubscriber<CommonListResult<DictItem>> {

    final PerfectUserDataActivity activity;

    DictListCallback(PerfectUserDataActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<DictItem> result) {
        // Each success replaces any earlier list outright. Only the success path is handled here.
        activity.identityList = result.getList();
    }
}
