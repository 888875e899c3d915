/*
 * Binds work experience items to adapter_work_experience rows: company, occupation, and begin and
 * end times, both formatted with TimeUtil's dateFormatYMofChinese pattern. Each holder's iv_edit
 * gets a WorkEditClickListener, which opens the editor for that row.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.WorkExperienceItem;
import com.ma32767.common.commonutils.TimeUtil;

public class WorkExperienceAdapter extends c_2<WorkExperienceItem> {

    public WorkExperienceAdapter(Context context) {
        super(context, R.layout.adapter_work_experience);
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int itemType) {
        // The listener keeps the holder rather than an item, so the row it edits is looked up when
        // the click happens.
        holder.setOnClickListener(R.id.iv_edit
                ,new WorkEditClickListener(this,holder));
    }

    @Override
    public void a(b_2 holder, WorkExperienceItem data) {
        holder.setText(R.id.tv_name,data.getCompany_name())
                .setText(R.id.tv_position,data.getOccupation())
                .setText(R.id.tv_entry_time, TimeUtil.formatData(TimeUtil.dateFormatYMofChinese,data.getBegin_time()))
                .setText(R.id.tv_dimission_time,TimeUtil.formatData(TimeUtil.dateFormatYMofChinese,data.getEnd_time()));
    }
}
