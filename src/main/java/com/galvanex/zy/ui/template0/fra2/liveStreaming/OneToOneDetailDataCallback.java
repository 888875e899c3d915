package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra2.LiveData;
import com.ma32767.common.rx.RxSubscriber;

class OneToOneDetailDataCallback extends RxSubscriber<CommonDataResult<LiveData>> {
    final OneToOneDetailActivity activity;

    OneToOneDetailDataCallback(OneToOneDetailActivity activity, boolean cancelable, Context context) {
        this.activity = activity;
        super(cancelable, context);
    }

    @Override
    protected void onSuccess(CommonDataResult<LiveData> dataCommonDataResult) {
        // Stored before bindData runs. OneToOneChatStartCallback later reads uid, nickname and
        // avatar from this same field.
        this.activity.liveData = dataCommonDataResult.getData();
        this.activity.bindData();
    }
}
