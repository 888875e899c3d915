/*
 * Stores the PerfectUserDataActivity and its binding; a click that gets through the debounce is
 * passed as it is to onViewClicked, and the activity decides by the view what to open.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for PerfectUserDataActivity: the leave row opens the month picker, through onViewClicked.
 */
class LineLeaveClickListener extends DebouncingOnClickListener
{
    final PerfectUserDataActivity_ViewBinding binding;
    final PerfectUserDataActivity activity;

    LineLeaveClickListener( PerfectUserDataActivity_ViewBinding binding, PerfectUserDataActivity activity )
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
