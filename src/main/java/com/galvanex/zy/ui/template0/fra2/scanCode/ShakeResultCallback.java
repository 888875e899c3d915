/*
 * Shows the result of a shake request. It reaches ShakeActivity through the handler's weak
 * reference, makes the rel card visible and fills in its avatar, nickname and title.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.content.Context;
import android.view.View;

import com.galvanex.zy.entity.fra2.ShakeResult;
import com.ma32767.common.glideUtil.GlideImageHelper;
import com.ma32767.common.rx.RxSubscriber;

class ShakeResultCallback extends RxSubscriber<ShakeResult> {

    final ShakeActivity.MyHandler handler;

    ShakeResultCallback(ShakeActivity.MyHandler handler, Context context, boolean showLoading, boolean showError) {
        // The base constructor takes the context first and then the loading and error flags, an
        // order unlike the pay callbacks' constructor call.
        super(context, showLoading, showError);
        this.handler = handler;
    }

    @Override
    protected void onSuccess(ShakeResult t) {
        ShakeActivity activity = handler.activityRef.get();

        activity.rel.setVisibility(View.VISIBLE);
        GlideImageHelper.loadAvatar(activity, activity.ivAvatar, t.getAvatar());
        activity.tvNick.setText(t.getNickname());
        activity.tvContent.setText(t.getTitle());
    }
}
