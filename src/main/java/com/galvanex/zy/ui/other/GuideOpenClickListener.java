/*
 * Button handler for GuideActivity: a tap writes the first-use flag, starts SplashActivity from
 * hostActivity and then finishes the guide, so the guide does not stay in the back stack.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.SPUtils;

class GuideOpenClickListener implements View.OnClickListener
{
    final GuideActivity activity;

    GuideOpenClickListener(GuideActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // A stored 0 makes the next start skip the guide.
        SPUtils.setSharedIntData("isFisrtUse", 0);
        SplashActivity.start(activity.hostActivity);
        ActivityUtil.finish(activity.hostActivity);
    }
}
