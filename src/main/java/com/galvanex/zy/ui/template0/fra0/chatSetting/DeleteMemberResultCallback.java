/*
 * On a successful member deletion, posts a delete event and a conversation-list update, then
 * finishes the group-member activity.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.RxSubscriber;

class DeleteMemberResultCallback extends RxSubscriber<CommonResult> {
    final GroupMemberActivity activity;

    DeleteMemberResultCallback(GroupMemberActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(CommonResult res) {
        // Neither event carries a payload, so listeners cannot read which members were removed
        // from it.
        activity.eventBus.post("delete_member_success",null);
        activity.eventBus.post("conversation_list_update",null);
        ActivityUtil.finish(activity.context);
    }
}
