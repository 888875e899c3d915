/*
 * Holds the PerfectUserDataActivity and its binding; a click that passes the debounce is passed
 * with its view to onViewClicked, and the activity decides from the view what happens.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for PerfectUserDataActivity: the OK button checks the choices and submits them, through onViewClicked.
 */
class OkClickListener extends DebouncingOnClickListener
{
    final PerfectUserDataActivity_ViewBinding binding;
    final PerfectUserDataActivity activity;

    OkClickListener( PerfectUserDataActivity_ViewBinding binding, PerfectUserDataActivity activity )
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
