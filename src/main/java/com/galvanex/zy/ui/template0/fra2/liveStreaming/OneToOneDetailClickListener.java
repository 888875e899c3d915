/*
 * Forwards debounced clicks on the one-to-one detail screen, with the clicked view, to the
 * activity's onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OneToOneDetailClickListener extends DebouncingOnClickListener {
    final OneToOneDetailActivity activity;
    /**
     * Stored with the activity, but doClick reads only the activity.
     */
    final OneToOneDetailActivity_ViewBinding binding;

    OneToOneDetailClickListener(OneToOneDetailActivity_ViewBinding binding, OneToOneDetailActivity oneToOneDetailActivity) {
        this.binding = binding;
        this.activity = oneToOneDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
