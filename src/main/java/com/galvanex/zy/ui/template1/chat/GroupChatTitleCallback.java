/*
 * Rx callback that writes each emitted string into the title TextView of the group chat detail
 * activity.
 */
package com.galvanex.zy.ui.template1.chat;

import rx.functions.Action1;

class GroupChatTitleCallback implements Action1<String> {
    final GroupChatDetailActivity activity;

    GroupChatTitleCallback(GroupChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String title) {
        activity.tvTitle.setText(title);
    }
}
