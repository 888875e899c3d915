/*
 * Moves on from the splash screen when its Long emission arrives; the value itself is ignored.
 */
package com.galvanex.zy.ui.other;

import com.galvanex.zy.util.BrowserUtil;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.commonutils.ActivityUtil;

import rx.functions.Action1;

class SplashNavigationCallback implements Action1<Long>
{
    final SplashActivity activity;

    SplashNavigationCallback( SplashActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void call(Long aLong)
    {
        // Logged-in users who still need user data go to PerfectUserDataActivity, other logged-in
        // users go to BrowserUtil.open, and users who are not logged in go to LoginActivity.
        if ( RegionConfig.isLoggedIn() )
        {
            if ( RegionConfig.getInstance().needsUserData() )
            {
                PerfectUserDataActivity.start( activity.context );
            } else
                {
                BrowserUtil.open( activity.context );
            }
        } else
            {
            LoginActivity.start( activity.context );
        }

        // Runs on every branch, so the splash screen is closed whichever screen opens next.
        ActivityUtil.finish(activity.context);
    }
}
