/*
 * Builds each page request for OneToOneActivity's list. It makes the same getLiveStream call as
 * LiveStreamingListLoader, but with the one-to-one activity's params and adapter.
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
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxManager;

import rx.Observable;

class OneToOneListLoader extends BaseListLoader<LiveStreamingItem> {
    final OneToOneActivity activity;

    OneToOneListLoader(OneToOneActivity activity, c_2 adapter, IRecyclerView irc, RxManager listener, Context context) {
        super(adapter, irc, listener, context);
        this.activity = activity;
    }

    @Override
    protected Observable<BaseRespose<CommonListResult<LiveStreamingItem>>> createRequest() {
        // min_id is written into the activity's own params map before the call is built, so the
        // request carries the adapter.c().b() value read at that moment rather than one cached in
        // the loader.
        ParamsUtils.put(this.activity.params, "min_id", this.activity.adapter.c().b());
        return ApiFactory.createDefaultService().getLiveStream(this.activity.params, ApiFactory.getBaseUrl());
    }
}
