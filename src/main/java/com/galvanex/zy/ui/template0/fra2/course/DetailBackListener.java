/*
 * Click listener for the course detail toolbar's navigation icon. It finishes CourseDetailActivity
 * through ActivityUtil.finish instead of calling finish directly.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * The toolbar's back arrow closes the detail.
 */
class DetailBackListener implements View.OnClickListener {
    final CourseDetailActivity activity;

    DetailBackListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity);
    }
}
