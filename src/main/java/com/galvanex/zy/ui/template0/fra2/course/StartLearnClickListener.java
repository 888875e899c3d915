package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on a button of the detail's bottom bar; onViewClicked tells them apart by id.
 */
class StartLearnClickListener extends DebouncingOnClickListener {
  StartLearnClickListener(CourseDetailActivity_ViewBinding binding, CourseDetailActivity target) {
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
