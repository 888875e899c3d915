/*
 * Runs once the remark PUT for a held card succeeds. It posts "update_remark" with the screen's
 * params, which UpdateRemarkAction and PendingUpdateRemarkAction merge into their pages. It then
 * posts "contact_list_update" and closes the screen together with its keyboard.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The remark is saved: the detail page and the contacts list take it, and the screen closes.
 */
class RemarkSaveSubscriber extends RxSubscriber<CommonResult> {
    final SetRemarkAndTagActivity1 activity;

    RemarkSaveSubscriber(SetRemarkAndTagActivity1 activity, Context context) {
        super(true, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        // activity.params is the map that save filled with the trimmed name, phone and
        // description. The tag fields went out in a separate map and are not in it.
        activity.rxManager.post("update_remark", activity.params);
        activity.rxManager.post("contact_list_update", null);
        ActivityUtil.finishAndHideKeybord(activity);
    }
}
