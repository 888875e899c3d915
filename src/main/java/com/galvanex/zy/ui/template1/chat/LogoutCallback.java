/*
 * Subscriber whose success path refreshes the conversation and organization lists and closes the
 * group chat screens. Other outcomes are left to RxSubscriber, which receives the context passed
 * in.
 */
package com.galvanex.zy.ui.template1.chat;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.baseapp.AppManager;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.RxSubscriber;

class LogoutCallback extends RxSubscriber<CommonResult> {
    final GroupChatSettingActivity activity;

    LogoutCallback(GroupChatSettingActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Tells the conversation and organization lists to refresh, then closes the group's chat and
     * this screen.
     */
    @Override
    protected void onSuccess(CommonResult result) {
        this.activity.rxManager.post("conversation_list_update", null);
        this.activity.rxManager.post("organization_list_update", null);
        // Closes GroupChatDetailActivity by class through AppManager before this settings screen
        // finishes.
        AppManager.getInstance().finishActivity(GroupChatDetailActivity.class);
        ActivityUtil.finish(this.activity.context);
    }
}
