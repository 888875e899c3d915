/*
 * An Rx subscriber for the rename request. On success it posts "tag_list_update" with no payload
 * on the detail activity's RxManager, then closes the activity with its keyboard hidden.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The tag has its new name: the tag list reloads and the screen closes.
 */
class TagRenameCallback extends RxSubscriber<CommonResult> {
    final TagDetailActivity activity;

    TagRenameCallback(TagDetailActivity activity) {
        super(true, activity.context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        // The post comes before finishing, so the event is sent while this screen still exists.
        activity.rxManager.post("tag_list_update", null);
        ActivityUtil.finishAndHideKeybord(activity);
    }
}
