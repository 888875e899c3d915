/*
 * One listener class serving two screens: each constructor stores a reference to that activity's
 * onViewClicked and doClick calls it with the clicked view; the binding argument only selects
 * which constructor runs and is not kept.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of the "obtain code" button, which the find-password and the register screens
 * both bind: it reaches the onViewClicked of the screen that bound it.
 */
class ObtainCodeClickListener extends DebouncingOnClickListener
{
    final View.OnClickListener target;

    ObtainCodeClickListener( FindPwdActivity_ViewBinding binding, FindPwdActivity activity )
    {
        this.target = activity::onViewClicked;
    }

    ObtainCodeClickListener( RegisterActivity_ViewBinding binding, RegisterActivity activity )
    {
        this.target = activity::onViewClicked;
    }

    @Override
    public void doClick(View view)
    {
        target.onClick(view);
    }
}
