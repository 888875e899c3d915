/*
 * Passes each debounced click to PerfectUserDataActivity.onViewClicked along with the clicked
 * view, so the activity's single handler decides which action follows; the binding is stored next
 * to the activity.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for PerfectUserDataActivity: the identity row opens the identity wheel, through onViewClicked.
 */
class LineIdentityClickListener extends DebouncingOnClickListener
{
    final PerfectUserDataActivity_ViewBinding binding;
    final PerfectUserDataActivity activity;

    LineIdentityClickListener( PerfectUserDataActivity_ViewBinding binding, PerfectUserDataActivity activity )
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
