/*
 * Back arrow of SelectCountryActivity: closes the screen by passing the activity's context to
 * ActivityUtil.finishAndHideKeybord.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SelectCountryBackClickListener implements View.OnClickListener
{
    final SelectCountryActivity activity;

    SelectCountryBackClickListener(SelectCountryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        ActivityUtil.finishAndHideKeybord(activity.context);
    }
}
