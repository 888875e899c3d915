/*
 * For LoginActivity: every click that passes the debounce goes unchanged to onViewClicked, which
 * tells the controls apart by the view; the binding and the activity are stored at construction.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for LoginActivity: the login button checks the fields and logs in, through onViewClicked.
 */
class LoginButtonClickListener extends DebouncingOnClickListener
{
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginButtonClickListener( LoginActivity_ViewBinding binding, LoginActivity activity )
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
