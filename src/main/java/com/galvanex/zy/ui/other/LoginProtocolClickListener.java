/*
 * Holds the LoginActivity and its binding; a click that passes the debounce is handed with its
 * view to onViewClicked, and the activity's shared handler chooses what to do.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routing matches LoginRegisterClickListener: debounced clicks reach onViewClicked with the
 * view that was clicked.
 */
class LoginProtocolClickListener extends DebouncingOnClickListener
{
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginProtocolClickListener( LoginActivity_ViewBinding binding, LoginActivity activity )
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        activity.onViewClicked( view );
    }
}
