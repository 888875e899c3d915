/*
 * Debounced click handler, built on ButterKnife's DebouncingOnClickListener, that forwards each
 * accepted click together with the clicked view to Fra0Fragment.onViewClicked.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Fra0FragmentClickListener extends DebouncingOnClickListener {
    final Fra0Fragment_ViewBinding binding;
    final Fra0Fragment fragment;

    Fra0FragmentClickListener(Fra0Fragment_ViewBinding binding, Fra0Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
