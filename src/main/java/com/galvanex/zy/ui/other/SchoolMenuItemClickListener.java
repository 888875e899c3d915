/*
 * A menu action that confirms the picked school, but only once hasSelectedSchool is true. It then
 * posts the item at selectedPosition on the "on_school_select" channel of the activity's RxManager
 * and closes the screen.
 */
package com.galvanex.zy.ui.other;

import android.view.MenuItem;

import com.ma32767.common.commonutils.ActivityUtil;

class SchoolMenuItemClickListener implements MenuItem.OnMenuItemClickListener
{
    final SelectSchoolActivity activity;

    SchoolMenuItemClickListener(SelectSchoolActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        if ( activity.hasSelectedSchool() )
        {
            activity.rxManager.post("on_school_select", activity.adapter.get(activity.selectedPosition));
            ActivityUtil.finishAndHideKeybord(activity.context);
        }
        // Returns true even when no school is picked, so the event counts as handled and the
        // screen stays open.
        return true;
    }
}
