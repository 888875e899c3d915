/*
 * Fills GroupServiceDetailActivity0 from a GroupServiceResult. It shows the pictures, then the
 * service data, then keeps the service URL on the activity.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.fra0.GroupServiceResult;
import com.ma32767.common.rx.RxSubscriber;

import java.util.Arrays;

class GroupServiceDetailCallback extends RxSubscriber<GroupServiceResult> {
    final GroupServiceDetailActivity0 activity;

    GroupServiceDetailCallback(GroupServiceDetailActivity0 activity, boolean isShowDialog, Context context) {
        super(isShowDialog, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(GroupServiceResult result) {
        // Splits the pics string on a literal '|', escaped since split takes a regex. For example,
        // "x|y|" gives two entries because trailing empty parts are dropped.
        activity.showPictures(Arrays.asList(result.getService_data().getPics().split("\\|")));
        activity.showServiceData(result.getService_data());
        activity.serviceUrl = result.getData().getService_url();
    }
}
