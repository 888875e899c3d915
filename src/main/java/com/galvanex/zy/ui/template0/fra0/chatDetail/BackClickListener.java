/*
 * Finishes the chat detail activity and hides the keyboard through ActivityUtil when clicked.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class BackClickListener implements View.OnClickListener {
    final SingleChatDetailActivity activity;

    BackClickListener(SingleChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.mContext);
    }
}
