/*
 * Holds the FindPwdActivity and its binding, and passes every click that gets through the debounce
 * unchanged to onViewClicked, which chooses the action from the clicked view.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for FindPwdActivity: the commit button checks the fields and resets the password, through onViewClicked.
 */
class CommitClickListener extends DebouncingOnClickListener
{
    final FindPwdActivity_ViewBinding binding;
    final FindPwdActivity activity;

    CommitClickListener( FindPwdActivity_ViewBinding binding, FindPwdActivity activity )
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        // The view is passed on so the activity's one shared handler can tell which control fired.
        activity.onViewClicked(view);
    }
}
