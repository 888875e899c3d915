/*
 * Receives the course detail for CoursePlayActivity, stores it in course and only then builds the
 * tabs, so the tab fragments find the course ready.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.fra2.CourseResult;
import com.ma32767.common.rx.RxSubscriber;

class CoursePlayLoadCallback extends RxSubscriber<CourseResult> {
  CoursePlayLoadCallback(CoursePlayActivity target, boolean showMsg, Context context) {
    super(showMsg, context);
    this.activity = target;
  }

  final CoursePlayActivity activity;

  @Override
  protected void onSuccess(CourseResult result) {
    activity.course = result;
    activity.initTabs();
  }
}
