/*
 * Forwards a tab selection in CoursePlayActivity to the fragment at that position, handing it the
 * loaded course; reselecting a tab does nothing.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import com.flyco.tablayout.listener.OnTabSelectListener;

class ChapterTabListener implements OnTabSelectListener {
  ChapterTabListener(CoursePlayActivity target) {
    this.activity = target;
  }

  final CoursePlayActivity activity;

  @Override
  public void onTabSelect(int position) {
    activity.fragments.get(position).setData(activity.course);
  }

  @Override
  public void onTabReselect(int position) {

  }
}
