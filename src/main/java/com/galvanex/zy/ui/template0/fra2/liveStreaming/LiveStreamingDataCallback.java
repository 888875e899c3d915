package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra2.LiveData;
import com.ma32767.common.rx.RxSubscriber;

class LiveStreamingDataCallback extends RxSubscriber<CommonDataResult<LiveData>> {
    final LiveStreamingDetailActivity activity;

    LiveStreamingDataCallback(LiveStreamingDetailActivity activity, boolean cancelable, Context context) {
        this.activity = activity;
        super(cancelable, context);
    }

    @Override
    protected void onSuccess(CommonDataResult<LiveData> dataCommonDataResult) {
        // Same player call sequence as LiveStreamingInfoCallback, fed from the detail response's
        // video_file instead of the first list item.
        this.activity.jzLive.V();
        this.activity.jzLive.a(dataCommonDataResult.getData().getVideo_file());
        this.activity.jzLive.E();
    }
}
