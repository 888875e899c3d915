/*
 * Routes debounced clicks from the detail screen's bound view to the activity's no-argument
 * onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveStreamingDetailClickListener extends DebouncingOnClickListener {
    final LiveStreamingDetailActivity activity;
    final LiveStreamingDetailActivity_ViewBinding binding;

    LiveStreamingDetailClickListener(LiveStreamingDetailActivity_ViewBinding binding, LiveStreamingDetailActivity liveStreamingDetailActivity) {
        this.binding = binding;
        this.activity = liveStreamingDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped, so every view wired to this listener triggers the same
        // handler.
        this.activity.onViewClicked();
    }
}
