/*
 * Subscriber for a dictionary list request made for AllCourseActivity; on success it passes
 * result.getList() to that activity's dictAdapter through its a method.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.DictItem;
import com.ma32767.common.rx.RxSubscriber;

class DictListCallback extends RxSubscriber<CommonListResult<DictItem>> {
  /**
   * showMsg and context go straight to RxSubscriber unchanged.
   */
  DictListCallback(AllCourseActivity target, boolean showMsg, Context context) {
    super(showMsg, context);
    this.activity = target;
  }

  final AllCourseActivity activity;

  @Override
  protected void onSuccess(CommonListResult<DictItem> result) {
    activity.dictAdapter.a(result.getList());
  }
}
