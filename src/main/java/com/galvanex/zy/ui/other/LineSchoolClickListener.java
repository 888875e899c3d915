/*
 * Holds the binding and the PerfectUserDataActivity; clicks that pass the debounce reach
 * onViewClicked with their view, and the activity's shared handler chooses the action from it.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for PerfectUserDataActivity: the school row opens the school picker, through onViewClicked.
 */
class LineSchoolClickListener extends DebouncingOnClickListener
{
    final PerfectUserDataActivity_ViewBinding binding;
    final PerfectUserDataActivity activity;

    LineSchoolClickListener( PerfectUserDataActivity_ViewBinding binding, PerfectUserDataActivity activity )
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
