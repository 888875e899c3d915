/*
 * Receives the donation list response, both on the first load and on each reload after a paid
 * donation. It passes the returned list to the adapter that DonateActivity created in
 * initRecycler.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.DonateItem;
import com.ma32767.common.rx.RxSubscriber;

class DonateListCallback extends RxSubscriber<CommonListResult<DonateItem>> {

    final DonateActivity activity;

    DonateListCallback(DonateActivity activity, boolean showDialog, Context context) {
        super(showDialog, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<DonateItem> result) {
        activity.adapter.a(result.getList());
    }
}
