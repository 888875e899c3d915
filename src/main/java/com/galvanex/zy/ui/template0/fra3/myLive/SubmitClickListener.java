/*
 * doClick ignores which view was tapped and calls the no-argument onViewClicked, since submit is
 * the only button bound to it; repeat taps in quick succession are dropped by the base class.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the submit button of the broadcast form.
 */
class SubmitClickListener extends DebouncingOnClickListener {
    final ApplyAnchorActivity0_ViewBinding binding;
    final ApplyAnchorActivity0 target;

    SubmitClickListener(ApplyAnchorActivity0_ViewBinding binding, ApplyAnchorActivity0 target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked();
    }
}
