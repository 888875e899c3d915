/*
 * Set on iv_add_user by Fra1Fragment_ViewBinding. It calls the no-argument onViewClicked because
 * only this one view routes there, and the debouncing base drops repeated taps.
 */
package com.galvanex.zy.ui.template1.fra1;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the contacts tab's add button; opens the add-card screen.
 */
class AddUserClickListener extends DebouncingOnClickListener {
    final Fra1Fragment_ViewBinding binding;
    final Fra1Fragment fragment;

    AddUserClickListener(Fra1Fragment_ViewBinding binding, Fra1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
