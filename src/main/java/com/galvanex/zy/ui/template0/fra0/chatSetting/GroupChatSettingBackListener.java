/*
 * Navigation click handler that closes GroupChatSettingActivity through ActivityUtil.finish.
 * Unlike the complaint and service back handlers, it does not use finishAndHideKeybord.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 *导航栏返回按钮
 */
class GroupChatSettingBackListener implements View.OnClickListener {
    final GroupChatSettingActivity activity;

    GroupChatSettingBackListener(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.context);
    }
}
