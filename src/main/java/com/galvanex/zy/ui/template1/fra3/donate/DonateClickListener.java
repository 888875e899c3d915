package com.galvanex.zy.ui.template1.fra3.donate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the donate or subsidised-projects button, handed to onViewClicked.
 */
class DonateClickListener extends DebouncingOnClickListener {
    final DonateActivity_ViewBinding binding;
    final DonateActivity target;

    DonateClickListener(DonateActivity_ViewBinding binding, DonateActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
