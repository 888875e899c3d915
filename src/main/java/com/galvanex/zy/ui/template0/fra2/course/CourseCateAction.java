package com.galvanex.zy.ui.template0.fra2.course;

import h.d.b_2;

/**
 * "course_cate_select": the category chosen on AllCourseActivity ("" for all); the list reloads
 * from its first page.
 */
class CourseCateAction implements b_2<String> {
    final CourseActivity activity;

    CourseCateAction(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String cate) {
        activity.cate = cate == null || cate.isEmpty() ? null : cate;
        activity.loader.onRefresh();
    }
}
