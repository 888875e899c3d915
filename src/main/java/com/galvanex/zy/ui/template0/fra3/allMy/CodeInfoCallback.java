/*
 * Handles the successful response of the user-code request started in MyCodeActivity by writing
 * into that activity's bound views. The avatar and nickname come from RegionConfig's cached user
 * data; only the code image comes from the response, through its avatar field.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.content.Context;

import com.galvanex.zy.entity.fra3.UserCodeResult;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.glideUtil.GlideImageHelper;
import com.ma32767.common.rx.RxSubscriber;

class CodeInfoCallback extends RxSubscriber<UserCodeResult> {
    final MyCodeActivity activity;

    CodeInfoCallback(MyCodeActivity activity, boolean showDialog, Context context) {
        super(showDialog, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserCodeResult result) {
        GlideImageHelper.loadRoundAvatar(activity.context, activity.ivAvatar, RegionConfig.getUserData().getAvatar());
        GlideImageHelper.loadImage(activity.context, activity.ivCode, result.getAvatar());
        activity.tvNick.setText(RegionConfig.getUserData().getNickname());
    }
}
