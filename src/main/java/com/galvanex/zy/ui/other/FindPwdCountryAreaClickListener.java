/*
 * Keeps the FindPwdActivity and its binding; each click that passes the debounce goes to
 * onViewClicked with the clicked view, and the activity decides what follows.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for FindPwdActivity: the country row opens the country picker, through onViewClicked.
 */
class FindPwdCountryAreaClickListener extends DebouncingOnClickListener
{
    final FindPwdActivity_ViewBinding binding;
    final FindPwdActivity activity;

    FindPwdCountryAreaClickListener( FindPwdActivity_ViewBinding binding, FindPwdActivity activity )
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
