/*
 * Supplies the request that the shared ListLoadListener paging runs for the circle screen. Each
 * call builds limit and page params and asks the default service for circle moments.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.adapter.MomentAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.viewListener.ListLoadListener;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Pages the circle's moments.
 */
class MomentListLoader extends ListLoadListener {
    final CircleActivity activity;

    MomentListLoader(CircleActivity activity, MomentAdapter adapter, IRecyclerView irv) {
        super(adapter, irv, activity.rxManager, activity.context);
        this.activity = activity;
    }

    @Override
    protected Observable createRequest() {
        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "limit", "10");
        // The page value comes from the activity's adapter through c().a(). It is read again on
        // each request and is not kept in this class.
        ParamsUtils.put(params, "page", String.valueOf(activity.adapter.c().a()));
        return ApiFactory.createDefaultService().queryCircleMoments(params, ApiFactory.getBaseUrl());
    }
}
