/*
 * After each load, picks the list footer: an empty adapter gets the prepared empty-course page,
 * otherwise the recycler's original load-more footer.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import com.galvanex.zy.viewListener.BaseListLoader;

class CourseLoadCallback implements BaseListLoader.Callback {
    final MyCourseActivity activity;

    CourseLoadCallback(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        if (activity.adapter.getSize() == 0) {
            activity.irv.setLoadMoreFooterView(activity.defaultView);
        } else {
            activity.irv.setLoadMoreFooterView(activity.footerView);
        }
    }
}
