/*
 * Opens the conversation loaded for CardDetailActivity1, choosing between the template0 and
 * template1 SingleChatDetailActivity by an integer looked up with the skin_mode string.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationDetail;
import com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Opens the loaded chat on the chat screen of the skin's template (skin_mode 1 or 2).
 */
class OpenChatSubscriber extends RxSubscriber<ConversationDetail> {
    final CardDetailActivity1 activity;

    OpenChatSubscriber(CardDetailActivity1 activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(ConversationDetail detail) {
        // Only 1 and 2 are handled; any other value falls out of the switch without opening a
        // chat, and nothing is reported.
        switch (com.zhy.changeskin.d_2.a().b().d(activity.getString(R.string.skin_mode))) {
            case 1:
                SingleChatDetailActivity.start(activity, detail.getData());
                break;
            case 2:
                com.galvanex.zy.ui.template1.chat.SingleChatDetailActivity.start(activity, detail.getData());
                break;
        }
    }
}
