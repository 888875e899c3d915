/*
 * Keeps the LoginActivity and its binding; each click that gets through the debounce is forwarded
 * with its view to onViewClicked, where the activity picks the action for that control.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for LoginActivity: the country row opens the country picker, through onViewClicked.
 */
class LoginCountryAreaClickListener extends DebouncingOnClickListener
{
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginCountryAreaClickListener( LoginActivity_ViewBinding binding, LoginActivity activity )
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
