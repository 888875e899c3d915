/*
 * Receives the education list requested by MyDataActivity.loadRecords and passes it to the page's
 * educationAdapter.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.EducationBgItem;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Shows the user's education records, replacing those shown before.
 */
class EducationListCallback extends RxSubscriber<CommonListResult<EducationBgItem>> {
    final MyDataActivity activity;

    EducationListCallback(MyDataActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<EducationBgItem> result) {
        // educationAdapter is set in initView before loadRecords first runs, and onRestart keeps
        // using the same adapter.
        activity.educationAdapter.a(result.getList());
    }
}
