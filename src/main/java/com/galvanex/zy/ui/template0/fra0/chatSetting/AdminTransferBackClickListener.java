/*
 * Back-button handler for the admin-transfer screen: a tap finishes the activity through
 * ActivityUtil and does not hide the keyboard.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class AdminTransferBackClickListener implements View.OnClickListener {
    final AdminTransferActivity activity;

    AdminTransferBackClickListener(AdminTransferActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.context);
    }
}
