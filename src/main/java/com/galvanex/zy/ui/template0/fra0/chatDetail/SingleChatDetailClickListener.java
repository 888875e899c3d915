/*
 * Forwards a debounced click to SingleChatDetailActivity.onViewClicked and ignores the clicked
 * view; the binding it receives is only stored.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleChatDetailClickListener extends DebouncingOnClickListener {
    final SingleChatDetailActivity activity;
    final SingleChatDetailActivity_ViewBinding binding;

    SingleChatDetailClickListener(SingleChatDetailActivity_ViewBinding binding, SingleChatDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}
