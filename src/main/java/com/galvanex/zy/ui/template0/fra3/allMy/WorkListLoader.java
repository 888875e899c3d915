/*
 * Supplies the request BaseListLoader uses for MyWorkActivity's list, calling queryWorkApply with
 * the activity's shared params map.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.viewListener.BaseListLoader;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxManager;

import rx.Observable;

class WorkListLoader extends BaseListLoader {
    final MyWorkActivity activity;

    WorkListLoader(MyWorkActivity activity, com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter,
            IRecyclerView irv, RxManager rxManager, Context context) {
        super(adapter, irv, rxManager, context);
        this.activity = activity;
    }

    @Override
    protected Observable createRequest() {
        //增加查询的参数
        ParamsUtils.put(activity.params, "min_id", activity.adapter.c().b());
        return ApiFactory.createDefaultService().queryWorkApply(activity.params, ApiFactory.getBaseUrl());
    }
}
