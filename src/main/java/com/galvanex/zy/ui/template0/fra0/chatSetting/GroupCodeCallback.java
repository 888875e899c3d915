/*
 * Fills the group-code screen once the code request succeeds. The avatar and nickname come from
 * the activity's groupInfo, and only the code image comes from the response.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.fra3.UserCodeResult;
import com.ma32767.common.glideUtil.GlideImageHelper;
import com.ma32767.common.rx.RxSubscriber;

class GroupCodeCallback extends RxSubscriber<UserCodeResult> {
    final GroupCodeActivity activity;

    GroupCodeCallback(GroupCodeActivity activity, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(UserCodeResult res) {
        GlideImageHelper.loadAvatar(activity.context,activity.ivAvatar,activity.groupInfo.getCover());
        // The code image URL is read from the response's getAvatar field.
        GlideImageHelper.loadImage(activity.context,activity.ivCode,res.getAvatar());
        activity.tvNick.setText(activity.groupInfo.getMyName());
    }
}
