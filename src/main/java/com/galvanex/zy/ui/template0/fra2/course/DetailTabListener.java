/*
 * Connects the course detail's tab strip to its pages; reselecting a tab does nothing.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Each selection pushes the loaded detail into the selected tab's page.
 */
class DetailTabListener implements OnTabSelectListener {
    final CourseDetailActivity activity;

    DetailTabListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        // fragments must exist before a tab is selected. If no detail has loaded yet, courseResult
        // is null, and setData then only stores it.
        activity.fragments.get(position).setData(activity.courseResult);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
