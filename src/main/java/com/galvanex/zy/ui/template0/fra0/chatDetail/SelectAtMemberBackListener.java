/*
 * Navigation click of SelectAtMemberActivity: closes it through ActivityUtil.finish without
 * posting any member, so the chat receives nothing.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SelectAtMemberBackListener implements View.OnClickListener {
    final SelectAtMemberActivity activity;

    SelectAtMemberBackListener(SelectAtMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity);
    }
}
