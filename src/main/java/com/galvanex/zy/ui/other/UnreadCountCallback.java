/*
 * Shows the unread message count as a badge on tab 0 of MainActivity0. A count of 0 hides the
 * badge; any other value is shown as it is.
 */
package com.galvanex.zy.ui.other;

import rx.functions.Action1;

/**
 * 消息未读个数回调
 */
class UnreadCountCallback implements Action1<Integer>
{
    final MainActivity0 activity;

    UnreadCountCallback( MainActivity0 activity )
    {
        this.activity = activity;
    }

    @Override
    public void call(Integer integer)
    {
        if ( integer == 0 )
        {
            activity.tabLayout.hideMsg( 0 );
        } else
        {
            activity.tabLayout.showMsg( 0, integer );
        }
    }
}
