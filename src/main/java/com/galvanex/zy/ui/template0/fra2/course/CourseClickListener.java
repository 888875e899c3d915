/*
 * Click handler that CourseDetailActivity_ViewBinding puts on the audition, buy and start-learn
 * views; DebouncingOnClickListener drops rapid repeats before doClick passes the view to
 * onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseClickListener extends DebouncingOnClickListener {
  CourseClickListener(CourseDetailActivity_ViewBinding binding, CourseDetailActivity target) {
    super();
    this.binding = binding;
    this.activity = target;
  }

  final CourseDetailActivity_ViewBinding binding;
  final CourseDetailActivity activity;

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
