/*
 * Handles a successful add-service response. It posts an update event with no payload on the
 * activity's event bus, then closes the screen and hides the keyboard.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.RxSubscriber;

class AddGroupServiceResultCallback extends RxSubscriber<CommonResult> {

    final AddGroupServiceActivity activity;

    AddGroupServiceResultCallback(AddGroupServiceActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(CommonResult res) {
        activity.eventBus.post("on_school_update",null);
        ActivityUtil.finishAndHideKeybord(activity.context);
    }
}
