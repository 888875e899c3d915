/*
 * Stores the RegisterActivity and its binding; every click that gets through the debounce goes to
 * onViewClicked with the clicked view, which chooses the action for that control.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for RegisterActivity: the agreement link opens the agreement page, through onViewClicked.
 */
class ProtocolClickListener extends DebouncingOnClickListener
{
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    ProtocolClickListener( RegisterActivity_ViewBinding binding, RegisterActivity activity )
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        activity.onViewClicked(view);
    }
}
