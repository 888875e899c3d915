/*
 * Closes the set-amount screen on click through ActivityUtil.finishAndHideKeybord with the
 * activity's context, unlike the other close listeners here, which call ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SetAmountCloseListener implements View.OnClickListener {

    final SetAmountActivity activity;

    SetAmountCloseListener(SetAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finishAndHideKeybord(activity.context);
    }
}
