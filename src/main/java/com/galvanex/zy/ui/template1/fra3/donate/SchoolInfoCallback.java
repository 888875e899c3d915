/*
 * Handles the campus detail response. It loads the white logo into the header image and stores the
 * item as the activity's school, which the subsidize button passes on. school stays null until
 * this succeeds.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.other.SchoolItem;
import com.ma32767.common.glideUtil.GlideImageHelper;
import com.ma32767.common.rx.RxSubscriber;

class SchoolInfoCallback extends RxSubscriber<CommonDataResult<SchoolItem>> {

    final DonateActivity activity;

    SchoolInfoCallback(DonateActivity activity, boolean showDialog, Context context) {
        super(showDialog, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonDataResult<SchoolItem> result) {
        GlideImageHelper.loadImage(activity.context, activity.ivSchool, result.getData().getLogo_white());
        activity.school = result.getData();
    }
}
