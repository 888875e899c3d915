/*
 * For LoginActivity: each click that passes the debounce is handed unchanged to onViewClicked,
 * which picks the action from the view; the binding and the activity are stored at construction.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for LoginActivity: the find-password link opens that screen, through onViewClicked.
 */
class FindPwdEntryClickListener extends DebouncingOnClickListener
{
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    FindPwdEntryClickListener( LoginActivity_ViewBinding binding, LoginActivity activity )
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
