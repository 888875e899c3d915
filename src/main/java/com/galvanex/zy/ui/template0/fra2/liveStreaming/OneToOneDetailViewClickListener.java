/*
 * Sends each debounced click on the one-to-one detail screen, with its view, to the activity's
 * onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OneToOneDetailViewClickListener extends DebouncingOnClickListener {
    final OneToOneDetailActivity activity;
    final OneToOneDetailActivity_ViewBinding binding;

    OneToOneDetailViewClickListener(OneToOneDetailActivity_ViewBinding binding, OneToOneDetailActivity oneToOneDetailActivity) {
        this.binding = binding;
        this.activity = oneToOneDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // Calls the same handler as OneToOneDetailClickListener, so both listeners reach one
        // method.
        this.activity.onViewClicked(view);
    }
}
