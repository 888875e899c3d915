/*
 * Builds the request for the paged feed on LiveStreamingActivity by passing the activity's
 * liveStreamingParams map to getLiveStream. The map is read each time createRequest is called, so
 * changes made to it show up on the next load.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;
import com.galvanex.zy.viewListener.BaseListLoader;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.rx.RxManager;

import rx.Observable;

/**
 * Loads the live-streaming feed with liveStreamingParams. It makes the same request as
 * OneToOneFeedLoader except for the params map.
 */
class LiveStreamingFeedLoader extends BaseListLoader<LiveStreamingItem> {
    final LiveStreamingActivity activity;

    /**
     * RESULT_CODE, haveHead and needAddDecoration go unchanged to the longer BaseListLoader
     * constructor; unlike the list loaders here, this loader adds no min_id.
     */
    LiveStreamingFeedLoader(LiveStreamingActivity activity, c_2 adapter, IRecyclerView irc, RxManager listener, Context context, int RESULT_CODE, boolean haveHead, boolean needAddDecoration) {
        super(adapter, irc, listener, context, RESULT_CODE, haveHead, needAddDecoration);
        this.activity = activity;
    }

    @Override
    protected Observable<BaseRespose<CommonListResult<LiveStreamingItem>>> createRequest() {
        return ApiFactory.createDefaultService().getLiveStream(this.activity.liveStreamingParams, ApiFactory.getBaseUrl());
    }
}
