/*
 * Back-button handler for Complaint1Activity. It closes the screen by passing the activity's
 * context to ActivityUtil.finishAndHideKeybord.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * 返回按钮点击
 */
class ComplaintBackListener implements View.OnClickListener {
    final Complaint1Activity activity;

    ComplaintBackListener(Complaint1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finishAndHideKeybord(activity.context);
    }
}
