package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Receives the result of a delete request made for MyWorkAdapter. On success it calls c with the
 * owner's position field, so that field must still name the target row when the response arrives.
 */
class DeleteResultCallback extends RxSubscriber<CommonResult>
{
	final MyWorkAdapter owner;

	DeleteResultCallback(MyWorkAdapter owner,Context context)
	{
		super(context);
		this.owner = owner;
	}

	@Override
	protected void onSuccess(CommonResult result)
	{
		owner.c(owner.position);
	}
}
