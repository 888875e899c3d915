/*
 * One instance per tappable view, made by Fra3Fragment_ViewBinding. doClick forwards the view so
 * that onViewClicked can branch on its id, and repeated taps are filtered by the debouncing base.
 */
package com.galvanex.zy.ui.template1.fra3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the header or an entry of the profile tab, handed to onViewClicked.
 */
class Fra3ClickListener extends DebouncingOnClickListener {
    final Fra3Fragment_ViewBinding binding;
    final Fra3Fragment target;

    Fra3ClickListener(Fra3Fragment_ViewBinding binding, Fra3Fragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
