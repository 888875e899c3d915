/*
 * A click handler that closes SelectSchoolActivity and hides the keyboard through ActivityUtil,
 * without choosing a school.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SchoolBackClickListener implements View.OnClickListener
{
    final SelectSchoolActivity activity;

    SchoolBackClickListener(SelectSchoolActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        ActivityUtil.finishAndHideKeybord(activity.context);
    }
}
