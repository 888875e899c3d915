/*
 * Builds the paged request for the add-group-service list and hands it to the shared
 * ListLoadListener. The constructor passes the adapter, recycler view, RxManager and context to
 * the base class, and createRequest returns the request.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.viewListener.ListLoadListener;
import com.ma32767.common.rx.RxManager;

import rx.Observable;

class AddGroupServiceListLoader extends ListLoadListener {
    final AddGroupServiceActivity activity;

    AddGroupServiceListLoader(AddGroupServiceActivity activity, com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter, IRecyclerView iRecyclerView, RxManager callback, Context context) {
        super(adapter,iRecyclerView,callback,context);
        this.activity=activity;
    }

    @Override
    protected Observable createRequest() {
        // A new Observable is built on every call, so the adapter's state values and the chat id
        // are read at that moment. The page size is fixed at 10.
        return ApiFactory.createDefaultService()
                .getServiceCreateList(activity.adapter.c().d(),
                        activity.chatId,
                        10,
                        activity.adapter.c().a(),
                        ApiFactory.getBaseUrl());
    }
}
