/*
 * Back-button handler for the add-group-service screen: a tap closes the activity through
 * ActivityUtil's finish-and-hide-keyboard call on the activity's context.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class AddGroupServiceBackClickListener implements View.OnClickListener {
    final AddGroupServiceActivity activity;

    AddGroupServiceBackClickListener(AddGroupServiceActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.context);
    }
}
