package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra2.MomentItem;
import com.ma32767.common.rx.BaseSubscriber;

class MomentRefreshCallback extends BaseSubscriber<CommonResult> {
    final MomentAdapter owner;
    final MomentItem item;

    MomentRefreshCallback(MomentAdapter _owner, Context context, MomentItem _item){
        super(context);
        owner=_owner;
        item=_item;
    }

    @Override
    protected void onSuccess(CommonResult response) {
        // Removes the deleted moment wherever it is now, whatever row was tapped since.
        owner.c(owner.getAll().indexOf(item));
    }
}
