package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.BaseSubscriber;

class MomentRefreshCallback extends BaseSubscriber<CommonResult> {
    final MomentAdapter owner;

    MomentRefreshCallback(MomentAdapter _owner, Context context){
        super(context);
        owner=_owner;
    }

    @Override
    protected void onSuccess(CommonResult response) {
        // Reads selectedPosition when the response arrives, so it must still point at the moment
        // acted on.
        owner.c(owner.selectedPosition);
    }
}
