/*
 * Gives the shared BaseListLoader the request for pages of LiveStreamingItem. All list handling
 * stays in the base class, and this subclass only supplies createRequest, built from the live
 * streaming activity's oneToOneParams and the default base URL.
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
 * Loads the one-to-one list with the activity's oneToOneParams. It uses the same endpoint as
 * LiveStreamingFeedLoader and differs only in the params map.
 */
class OneToOneFeedLoader extends BaseListLoader<LiveStreamingItem> {
    final LiveStreamingActivity activity;

    /**
     * The adapter, list, RxManager, context, result code and flags go straight to BaseListLoader.
     * Only the activity is kept here, for its params.
     */
    OneToOneFeedLoader(LiveStreamingActivity activity, c_2 adapter, IRecyclerView irc, RxManager listener, Context context, int RESULT_CODE, boolean haveHead, boolean needAddDecoration) {
        super(adapter, irc, listener, context, RESULT_CODE, haveHead, needAddDecoration);
        this.activity = activity;
    }

    @Override
    protected Observable<BaseRespose<CommonListResult<LiveStreamingItem>>> createRequest() {
        // The field is read on each call, so changes the activity makes to oneToOneParams before a
        // load show up in that load's request.
        return ApiFactory.createDefaultService().getLiveStream(this.activity.oneToOneParams, ApiFactory.getBaseUrl());
    }
}
