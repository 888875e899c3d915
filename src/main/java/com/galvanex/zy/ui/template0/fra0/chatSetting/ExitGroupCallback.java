/*
 * RxSubscriber used by GroupChatSettingActivity. Only the success path is overridden, so errors
 * get RxSubscriber's default handling.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity;
import com.ma32767.common.baseapp.AppManager;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.RxSubscriber;

/**
 * 请求成功后通知刷新会话和组织列表，并关闭页面
 */
class ExitGroupCallback extends RxSubscriber<CommonResult> {
    final GroupChatSettingActivity activity;

    ExitGroupCallback(GroupChatSettingActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult commonResult) {
        // Both events are sent before any screen closes. Their payload is null, so listeners can
        // react only to the event name.
        activity.rxManager.post("conversation_list_update", null);
        activity.rxManager.post("organization_list_update", null);
        // The group's chat closes, then this page.
        AppManager.getInstance().finishActivity(GroupChatDetailActivity.class);
        ActivityUtil.finish(activity.context);
    }
}
