/*
 * Event handler that calls the detail activity's loadDetail with false each time the event fires,
 * ignoring the payload.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import rx.functions.Action1;

/**
 * "course_detail_update": the purchase state may have changed, so the detail reloads quietly.
 */
class CourseUpdateListener implements Action1<Object> {
    final CourseDetailActivity activity;

    CourseUpdateListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        activity.loadDetail(false);
    }
}
