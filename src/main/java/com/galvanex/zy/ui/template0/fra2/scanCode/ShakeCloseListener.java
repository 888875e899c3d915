/*
 * Finishes ShakeActivity when the toolbar's navigation icon is clicked, by passing the activity's
 * context to ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class ShakeCloseListener implements View.OnClickListener {

    final ShakeActivity activity;

    ShakeCloseListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.context);
    }
}
