/*
 * Rx subscriber that, when its request succeeds, passes the adapter's stored position to the
 * adapter's c method.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.RxSubscriber;

class CommonResultCallback extends RxSubscriber<CommonResult> {
    final CollectionAdapter adapter;

    CommonResultCallback(CollectionAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected void onSuccess(CommonResult data) {
        // position is read when the response arrives, not when the request is sent.
        adapter.c(adapter.position);
    }
}
