/*
 * Receives the work list requested by MyDataActivity.loadRecords and passes it to workAdapter.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.WorkExperienceItem;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Shows the user's work records, replacing those shown before.
 */
class WorkListCallback extends RxSubscriber<CommonListResult<WorkExperienceItem>> {
    final MyDataActivity activity;

    WorkListCallback(MyDataActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<WorkExperienceItem> result) {
        // The same callback type handles the first load from initView and each reload from
        // onRestart.
        activity.workAdapter.a(result.getList());
    }
}
