/*
 * Closes the page it was given when the toolbar back arrow is tapped; MyDataActivity and both edit
 * pages share it.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.app.Activity;
import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Toolbar back arrow of the profile pages: finishes the page through ActivityUtil.
 */
class FinishClickListener implements View.OnClickListener {
    final Activity activity;

    FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity);
    }
}
