/*
 * Toolbar navigation handler for MyCodeActivity: a click closes the activity by passing its
 * context to ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CodeBackListener implements View.OnClickListener {
    final MyCodeActivity activity;

    CodeBackListener(MyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.context);
    }
}
