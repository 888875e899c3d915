/*
 * Stores the LoginActivity and its binding at construction; doClick forwards the accepted click
 * and its view unchanged, so every decision about the action is made inside onViewClicked.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debouncing base drops repeat clicks that arrive too fast. Accepted clicks go to
 * onViewClicked with the clicked view.
 */
class LoginRegisterClickListener extends DebouncingOnClickListener
{
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginRegisterClickListener( LoginActivity_ViewBinding binding, LoginActivity activity )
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
