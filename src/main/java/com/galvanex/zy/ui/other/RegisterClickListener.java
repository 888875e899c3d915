/*
 * Hands each click that gets past the debounce straight to RegisterActivity.onViewClicked with the
 * clicked view, so the activity picks the action by which view it was.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for RegisterActivity: the register button checks the fields and registers, through onViewClicked.
 */
class RegisterClickListener extends DebouncingOnClickListener
{
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    RegisterClickListener( RegisterActivity_ViewBinding binding, RegisterActivity activity )
    {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * doClick runs only for the clicks the debounce lets through.
     */
    @Override
    public void doClick(View view)
    {
        activity.onViewClicked(view);
    }
}
