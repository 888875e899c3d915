/*
 * Back-button handler for the add-member screen: a tap finishes the activity and hides the soft
 * keyboard through ActivityUtil.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class AddMemberBackClickListener implements View.OnClickListener {
    final AddMemberActivity activity;

    AddMemberBackClickListener(AddMemberActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.context);
    }
}
