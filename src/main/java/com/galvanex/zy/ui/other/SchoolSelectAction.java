/*
 * Writes straight into PerfectUserDataActivity's package-visible fields, so the stored id and the
 * shown name change together in one call.
 */
package com.galvanex.zy.ui.other;

import com.galvanex.zy.entity.other.SchoolItem;

import rx.functions.Action1;

/**
 * Shows the school picked in SelectSchoolActivity and keeps its id for the submit.
 */
class SchoolSelectAction implements Action1<SchoolItem>
{
    final PerfectUserDataActivity activity;

    SchoolSelectAction( PerfectUserDataActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void call(SchoolItem item)
    {
        // Id first, then label, both taken from the same item.
        activity.schoolId = item.getId();
        activity.tvSchool.setText(item.getName());
    }
}
