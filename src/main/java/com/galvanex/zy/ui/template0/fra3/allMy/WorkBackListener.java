/*
 * Toolbar navigation handler for MyWorkActivity: a click closes the activity by passing its
 * context to ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class WorkBackListener implements View.OnClickListener {
    final MyWorkActivity activity;

    WorkBackListener(MyWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.context);
    }
}
