/*
 * Stores the posted category code in the activity's cate, turning null or empty into null, and
 * then calls the loader's onRefresh.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import rx.functions.Action1;

/**
 * "course_cate_select": the category chosen on AllCourseActivity ("" for all); the list reloads
 * from its first page.
 */
class CourseCateAction implements Action1<String> {
    final CourseActivity activity;

    CourseCateAction(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String cate) {
        activity.cate = cate == null || cate.isEmpty() ? null : cate;
        // cate is set first because CourseListLoader reads activity.cate when it builds each
        // request.
        activity.loader.onRefresh();
    }
}
