/*
 * Butter Knife's DebouncingOnClickListener drops quick repeat taps, so only the first tap of a
 * burst reaches doClick, which forwards the view to CommonActivity.onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the language row, handed to onViewClicked.
 */
class CommonClickListener extends DebouncingOnClickListener {
    final CommonActivity_ViewBinding binding;
    final CommonActivity target;

    CommonClickListener(CommonActivity_ViewBinding binding, CommonActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
