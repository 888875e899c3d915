/*
 * Subscriber for ChatAdapter requests whose reply needs no handling. Its onSuccess is empty, so
 * only RxSubscriber's inherited behaviour applies.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * 空结果回调
 **/
class EmptyResultCallback extends RxSubscriber<CommonResult> {
    final ChatAdapter owner;

    EmptyResultCallback(ChatAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onSuccess(CommonResult result) {
    }
}
