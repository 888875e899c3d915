package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.galvanex.zy.entity.fra3.ChatStartResult;
import com.galvanex.zy.ui.template0.fra2.course.RechargeCoinActivity;
import com.ma32767.common.request.RequestCallback;
import com.ma32767.p2pchat_ui.chat.ChatHelper;

class OneToOneChatStartCallback extends RequestCallback<ChatStartResult> {
    final OneToOneDetailActivity activity;

    OneToOneChatStartCallback(OneToOneDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(ChatStartResult dataChatStartResult) {
        this.activity.chatResult = dataChatStartResult;
        // Needs activity.liveData already set by OneToOneDetailDataCallback. The numeric uid is
        // converted to a String for ChatHelper.
        ChatHelper.startChat(this.activity.context, String.valueOf(this.activity.liveData.getUid()), this.activity.liveData.getNickname(), this.activity.liveData.getAvatar());
    }

    @Override
    protected void onError(String errorCode, String msg) {
        super.onError(errorCode, msg);
        // Every error, whatever its code, opens the recharge screen after the base error handling.
        RechargeCoinActivity.start(this.activity.context, 5);
    }
}
