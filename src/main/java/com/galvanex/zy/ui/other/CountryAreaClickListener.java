/*
 * Forwards each click that passes the debounce to RegisterActivity.onViewClicked along with the
 * clicked view, so the activity picks the action; the binding is stored with the activity at
 * construction.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for RegisterActivity: the country row opens the country picker, through onViewClicked.
 */
class CountryAreaClickListener extends DebouncingOnClickListener
{
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    CountryAreaClickListener( RegisterActivity_ViewBinding binding, RegisterActivity activity )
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
