package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.galvanex.zy.entity.fra3.ChatStartResult;
import com.galvanex.zy.ui.template0.fra2.course.RechargeCoinActivity;
import com.ma32767.common.rx.RxSubscriber;
import com.ma32767.p2pchat_ui.helper.P2pChatHelper;

class OneToOneChatStartCallback extends RxSubscriber<ChatStartResult> {
    final OneToOneDetailActivity activity;

    OneToOneChatStartCallback(OneToOneDetailActivity activity, Context context) {
        this.activity = activity;
        super(context);
    }

    @Override
    protected void onSuccess(ChatStartResult dataChatStartResult) {
        this.activity.chatResult = dataChatStartResult;
        // Needs activity.liveData already set by OneToOneDetailDataCallback. The numeric uid is
        // converted to a String for P2pChatHelper.
        P2pChatHelper.startVideoChat(this.activity.context, String.valueOf(this.activity.liveData.getUid()), this.activity.liveData.getNickname(), this.activity.liveData.getAvatar());
    }

    @Override
    protected void onFailure(String msg, String errorCode) {
        super.onFailure(msg, errorCode);
        // Every error, whatever its code, opens the recharge screen after the base error handling.
        RechargeCoinActivity.start(this.activity.context, 5);
    }
}
