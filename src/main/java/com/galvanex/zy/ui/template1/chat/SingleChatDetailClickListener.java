/*
 * Debounced click handler that forwards clicks to SingleChatDetailActivity.onViewClicked, which
 * takes no arguments, so every view bound to this listener triggers the same action.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleChatDetailClickListener extends DebouncingOnClickListener {
    final SingleChatDetailActivity_ViewBinding binding;
    final SingleChatDetailActivity activity;

    SingleChatDetailClickListener(SingleChatDetailActivity_ViewBinding binding, SingleChatDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
