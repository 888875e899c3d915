/*
 * doClick runs only for taps the Butter Knife base class lets through, and it passes the tapped
 * view on so the activity can tell the buttons apart by id.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on one of the push screen's buttons, handed to onViewClicked.
 */
class LivePushClickListener extends DebouncingOnClickListener {
    final LivePushActivity_ViewBinding binding;
    final LivePushActivity target;

    LivePushClickListener(LivePushActivity_ViewBinding binding, LivePushActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
