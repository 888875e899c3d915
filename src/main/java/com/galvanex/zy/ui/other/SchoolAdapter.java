/*
 * Binds each SchoolItem row for SelectSchoolActivity. It sets the name text, and it picks one of
 * two icons by comparing the activity's selectedPosition with b(holder).
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.other.SchoolItem;

class SchoolAdapter extends c_2<SchoolItem>
{
    final SelectSchoolActivity activity;

    SchoolAdapter( SelectSchoolActivity activity, Context mContext, int mLayoutId )
    {
        super(mContext, mLayoutId);
        this.activity = activity;
    }

    @Override
    public void a(b_2 holder, SchoolItem item)
    {
        // The icon is worked out only at bind time, so a change to selectedPosition shows only
        // after rows are bound again, such as through notifyDataSetChanged.
        holder.setImageResource(R.id.iv_select, activity.selectedPosition == b(holder) ? R.drawable.select_fouce : R.drawable.select);
        holder.setText(R.id.tv_name, item.getName());
    }
}
