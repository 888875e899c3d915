/*
 * Success callback that calls c on OrderAdapter with selectedPosition. The field is read when the
 * response arrives, so it uses whichever row is selected at that moment.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.BaseSubscriber;

class OrderRefreshCallback extends BaseSubscriber<CommonResult> {
    final OrderAdapter owner;

    OrderRefreshCallback(OrderAdapter _owner, Context context){
        super(context);
        owner=_owner;
    }

    @Override
    protected void onSuccess(CommonResult response) {
        owner.c(owner.selectedPosition);
    }
}
