/*
 * Back-button handler for the group-code screen: a tap finishes the activity through ActivityUtil.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class GroupCodeBackClickListener implements View.OnClickListener {
    final GroupCodeActivity activity;

    GroupCodeBackClickListener(GroupCodeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.context);
    }
}
