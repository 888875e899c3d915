/*
 * Forwards the player's start and completion events to CoursePlayActivity.saveChapterProgress, so
 * progress for the current chapter is sent at both moments.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import com.galvanex.zy.views.MyJzvdStd;

class CoursePlayVideoCallback implements MyJzvdStd.Callback {
  CoursePlayVideoCallback(CoursePlayActivity target) {
    this.activity = target;
  }

  final CoursePlayActivity activity;

  @Override
  public void onVideoStarted() {
    activity.saveChapterProgress();
  }

  @Override
  public void onVideoCompleted() {
    activity.saveChapterProgress();
  }
}
