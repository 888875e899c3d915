package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The base class drops quick repeat taps. This listener forwards the tapped view to the activity.
 */
class LiveStreamingListClickListener extends DebouncingOnClickListener {
    final LiveStreamingActivity activity;
    final LiveStreamingActivity_ViewBinding binding;

    LiveStreamingListClickListener(LiveStreamingActivity_ViewBinding binding, LiveStreamingActivity liveStreamingActivity) {
        this.binding = binding;
        this.activity = liveStreamingActivity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
