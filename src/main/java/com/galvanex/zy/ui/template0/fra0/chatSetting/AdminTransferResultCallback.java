/*
 * After a successful transfer, posts a success event, closes any open GroupManageActivity through
 * AppManager, and finishes this activity.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.baseapp.AppManager;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.RxSubscriber;

class AdminTransferResultCallback extends RxSubscriber<CommonResult> {

    final AdminTransferActivity activity;

    AdminTransferResultCallback(AdminTransferActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(CommonResult res) {
        // The event has no payload, so listeners learn that a transfer happened but not which
        // member received the role.
        activity.eventBus.post("adimin_transfer_success",null);
        //关闭群管理页面
        AppManager.getInstance().finishActivity(GroupManageActivity.class);
        ActivityUtil.finish(activity.context);
    }
}
