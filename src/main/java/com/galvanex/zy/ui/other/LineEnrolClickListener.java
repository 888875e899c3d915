/*
 * Keeps the binding and the PerfectUserDataActivity; every click that gets through the debounce
 * goes unchanged to onViewClicked, which chooses the action from the view it is given.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for PerfectUserDataActivity: the enrolment row opens the month picker, through onViewClicked.
 */
class LineEnrolClickListener extends DebouncingOnClickListener
{
    final PerfectUserDataActivity_ViewBinding binding;
    final PerfectUserDataActivity activity;

    LineEnrolClickListener( PerfectUserDataActivity_ViewBinding binding, PerfectUserDataActivity activity )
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
