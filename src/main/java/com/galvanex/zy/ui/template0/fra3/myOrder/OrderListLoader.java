/*
 * Supplies BaseListLoader with the request for one page of orders. Only the request is built here;
 * refresh and load-more come from the base class, which holds the adapter, list and rxManager.
 */
package com.galvanex.zy.ui.template0.fra3.myOrder;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.viewListener.BaseListLoader;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxManager;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Requests the page of orders that the adapter's page bean names, ten at a time.
 */
class OrderListLoader extends BaseListLoader {

    OrderListLoader(c_2 adapter, IRecyclerView recyclerView, RxManager rxManager, Context context) {
        super(adapter, recyclerView, rxManager, context);
    }

    @Override
    protected Observable createRequest() {
        Map<String, String> params = new HashMap<>();
        // Read from adapter.c().a() each time createRequest runs, so each request asks for the
        // value the adapter holds at that moment.
        ParamsUtils.put(params, "page", String.valueOf(adapter.c().a()));
        ParamsUtils.put(params, "limit", "10");
        // Returns the request without subscribing to it.
        return ApiFactory.createDefaultService().getOrderList(params, ApiFactory.getBaseUrl());
    }
}
