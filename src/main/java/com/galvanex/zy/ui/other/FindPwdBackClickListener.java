/*
 * Back handler for FindPwdActivity: a tap finishes the screen through
 * ActivityUtil.finishAndHideKeybord on the activity's context.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class FindPwdBackClickListener implements View.OnClickListener
{
    final FindPwdActivity activity;

    FindPwdBackClickListener(FindPwdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        ActivityUtil.finishAndHideKeybord(activity.context);
    }
}
