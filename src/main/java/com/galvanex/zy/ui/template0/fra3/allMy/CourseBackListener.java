/*
 * Toolbar navigation handler for MyCourseActivity: a click closes the activity by passing its
 * context to ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CourseBackListener implements View.OnClickListener {
    final MyCourseActivity activity;

    CourseBackListener(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.context);
    }
}
