/*
 * Builds each live-list request for OneToOneFragment: createRequest writes min_id into the
 * fragment's own params map, so the entry stays there between calls, then calls getMyLiveList with
 * those params and the base URL.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.viewListener.BaseListLoader;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxManager;

import rx.Observable;

class OneToOneListLoader extends BaseListLoader {
    final OneToOneFragment fragment;

    OneToOneListLoader(OneToOneFragment fragment, c_2 adapter, IRecyclerView irecyclerView, RxManager rxManager, Context context) {
        super(adapter, irecyclerView, rxManager, context);
        this.fragment = fragment;
    }

    @Override
    protected Observable createRequest() {
        // Rewritten on every request, so each page uses whatever fragment.adapter.c().b() returns
        // at that moment.
        ParamsUtils.put(fragment.params, "min_id", fragment.adapter.c().b());
        return ApiFactory.createDefaultService().getMyLiveList(fragment.params, ApiFactory.getBaseUrl());
    }
}
