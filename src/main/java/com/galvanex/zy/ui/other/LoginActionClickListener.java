package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routing matches LoginClickListener: debounced clicks reach onViewClicked with the view that was
 * clicked.
 */
class LoginActionClickListener extends DebouncingOnClickListener
{
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginActionClickListener( LoginActivity_ViewBinding binding, LoginActivity activity )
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
