/*
 * Handles each course detail response for CourseDetailActivity, both the first load and every
 * later reload.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.fra2.CourseResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Keeps the loaded detail, builds the tabs on the first load and hands the detail to each of them,
 * and sets the bottom bar from the purchase state.
 */
class CourseDetailLoadCallback extends RxSubscriber<CourseResult> {
    final CourseDetailActivity activity;

    CourseDetailLoadCallback(CourseDetailActivity activity, boolean cancelable, Context context, boolean showLoading) {
        super(context, showLoading, cancelable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CourseResult result) {
        // The result is stored before the tabs are touched because DetailTabListener pushes this
        // same field into a page whenever a tab is selected.
        activity.courseResult = result;
        // fragments is null only before the first success, so the tabs are built once and later
        // reloads reuse the same pages.
        if (activity.fragments == null) {
            activity.initTabs();
        }
        for (CourseListFragment fragment : activity.fragments) {
            fragment.setData(result);
        }
        activity.updateActionState(result);
    }
}
