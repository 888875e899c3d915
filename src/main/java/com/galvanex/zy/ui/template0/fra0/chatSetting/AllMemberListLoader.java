package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.viewListener.ListLoadListener;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxManager;

import rx.Observable;

/**
 * Pages the group member list.
 */
class AllMemberListLoader extends ListLoadListener {

    final AllMemberActivity activity;

    AllMemberListLoader(AllMemberActivity activity, com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter, IRecyclerView irv, RxManager callback, Context context, int pageSize, boolean isCacheList, boolean autoLoadMore) {
        super(adapter, irv, callback, context, pageSize, isCacheList, autoLoadMore);
        this.activity = activity;
    }

    @Override
    protected Observable createRequest() {
        // "page" and "sk" are written into the shared params just before each request, so every
        // call sends the adapter's current values; a cleared search key leaves "sk" out.
        ParamsUtils.put(activity.params, "page", activity.memberAdapter.c().a());
        activity.params.remove("sk");
        ParamsUtils.put(activity.params, "sk", activity.memberAdapter.c().d());
        return ApiFactory.createDefaultService().queryMembers(activity.params, ApiFactory.getBaseUrl());
    }
}
