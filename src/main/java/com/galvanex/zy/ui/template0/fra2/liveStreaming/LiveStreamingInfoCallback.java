/*
 * Fills the live-streaming screen's header from the first item of a list response: the avatar
 * through Glide, the nickname, the sup text, and the video file handed to jzLive.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;
import com.ma32767.common.glideUtil.GlideImageHelper;
import com.ma32767.common.rx.RxSubscriber;

class LiveStreamingInfoCallback extends RxSubscriber<CommonListResult<LiveStreamingItem>> {
    final LiveStreamingActivity activity;

    LiveStreamingInfoCallback(LiveStreamingActivity activity, boolean cancelable, Context context) {
        super(cancelable, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<LiveStreamingItem> dataCommonListResult) {
        // An empty list leaves every view unchanged, and items after the first are ignored. A null
        // list would throw here.
        if (dataCommonListResult.getList().size() != 0) {
            LiveStreamingItem info = dataCommonListResult.getList().get(0);
            GlideImageHelper.loadAvatar(this.activity.context, this.activity.ivAvatar, info.getAvatar());
            this.activity.tvNick.setText(info.getNickname());
            this.activity.tvDesc.setText(info.getSup());
            // Uses the same V, a, E call order on jzLive as LiveStreamingDataCallback.
            this.activity.jzLive.V();
            this.activity.jzLive.a(info.getVideo_file());
            this.activity.jzLive.E();
        }
    }
}
