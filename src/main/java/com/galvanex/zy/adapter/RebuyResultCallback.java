/*
 * Handles a rebuy reply by passing the returned URL and the order adapter's a field to
 * ShowWebActivity.open. The order list itself is not changed.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.fra3.RebuyOrderResult;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.ma32767.common.rx.RxSubscriber;

/**
 * 重新购买结果回调
 **/
class RebuyResultCallback extends RxSubscriber<RebuyOrderResult> {
    final OrderAdapter adapter;

    RebuyResultCallback(OrderAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected void onSuccess(RebuyOrderResult result) {
        ShowWebActivity.open(adapter.a, result.getUrl());
    }
}
