/*
 * Back-button handler for the group-nickname screen: a tap finishes the activity and hides the
 * soft keyboard.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupNickBackClickListener implements View.OnClickListener {
    final GroupNickActivity activity;

    GroupNickBackClickListener(GroupNickActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.context);
    }
}
