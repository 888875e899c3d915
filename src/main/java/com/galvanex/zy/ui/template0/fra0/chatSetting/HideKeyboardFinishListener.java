/*
 * Click listener that closes the AllMemberActivity screen through
 * ActivityUtil.finishAndHideKeybord, so the soft keyboard is handled along with finishing.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class HideKeyboardFinishListener implements View.OnClickListener {
    final AllMemberActivity activity;

    HideKeyboardFinishListener(AllMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.context);
    }
}
