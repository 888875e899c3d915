/*
 * Handles taps on school rows. b stores the tapped position as the activity's selectedPosition and
 * redraws the list; a takes no action and returns false.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.other.SchoolItem;

class SchoolItemClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<SchoolItem>
{
    final SelectSchoolActivity activity;

    SchoolItemClickListener( SelectSchoolActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void b(ViewGroup parent, View view, SchoolItem item, int position)
    {
        activity.selectedPosition = position;
        // Every row is bound again, so the row that was selected before gets its plain icon back.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean a(ViewGroup parent, View view, SchoolItem item, int position)
    {
        return false;
    }
}
