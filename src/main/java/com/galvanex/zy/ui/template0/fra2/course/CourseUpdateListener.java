package com.galvanex.zy.ui.template0.fra2.course;

import h.d.b_2;

/**
 * "course_detail_update": the purchase state may have changed, so the detail reloads quietly.
 */
class CourseUpdateListener implements b_2<Object> {
    final CourseDetailActivity activity;

    CourseUpdateListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        activity.loadDetail(false);
    }
}
