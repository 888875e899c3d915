/*
 * List loader for GroupServiceActivity. ListLoadListener calls createRequest to build the
 * getNotice request for the group's services, with paging values read from the adapter.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;
import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.viewListener.ListLoadListener;
import com.ma32767.common.rx.RxManager;

class ServiceListLoader extends ListLoadListener {
    final GroupServiceActivity activity;

    ServiceListLoader(GroupServiceActivity activity, com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter, IRecyclerView iRecyclerView, RxManager rxManager, Context context) {
        super(adapter, iRecyclerView, rxManager, context);
        this.activity = activity;
    }

    @Override
    protected Observable createRequest() {
        // Requests pages of 10 for activity.groupId. It passes the values from the adapter's c()
        // object and the base URL from ApiFactory.
        return ApiFactory.createDefaultService().getNotice(activity.adapter.c().d(), activity.groupId, 10, activity.adapter.c().a(), ApiFactory.getBaseUrl());
    }
}
