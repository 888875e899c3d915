package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.callback.ResultSubscriber;

/**
 * On success, calls c with the position stored on the adapter by the click that started the
 * request.
 */
class CommonResultCallback extends ResultSubscriber<CommonResult> {
    final CollectionAdapter adapter;

    CommonResultCallback(CollectionAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected void onResult(CommonResult data) {
        // adapter.position must not change between the request and this result.
        adapter.c(adapter.position);
    }
}
