package com.galvanex.zy.ui.other;

import com.galvanex.zy.entity.other.SchoolItem;

import h.d.b_2;

/**
 * Shows the school picked in SelectSchoolActivity and keeps its id for the submit.
 */
class SchoolSelectAction implements b_2<SchoolItem>
{
    final PerfectUserDataActivity activity;

    SchoolSelectAction( PerfectUserDataActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void a(SchoolItem item)
    {
        activity.schoolId = item.getId();
        activity.tvSchool.setText(item.getName());
    }
}
