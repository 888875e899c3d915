/*
 * Forwards a send-button click to the activity's no-argument onViewClicked. ButterKnife's
 * DebouncingOnClickListener drops a click that arrives before the previous click's re-enable has
 * been processed.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupChatDetailClickListener extends DebouncingOnClickListener {
    final GroupChatDetailActivity activity;
    final GroupChatDetailActivity_ViewBinding binding;

    GroupChatDetailClickListener(GroupChatDetailActivity_ViewBinding binding,
            GroupChatDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
