/*
 * Single-layout adapter that shows each subsidize item's title, and its ctime formatted with
 * TimeUtil's dateFormatYMD pattern, in adapter_subsidize rows.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.SubsidizeItem;
import com.ma32767.common.commonutils.TimeUtil;

public class SubsidizeAdapter extends c_2<SubsidizeItem> {

    public SubsidizeAdapter(Context context) {
        super(context, R.layout.adapter_subsidize);
        l=false;
        a(new SubsidizeItemListener(this));
    }

    @Override
    public void a(b_2 holder, SubsidizeItem data) {
        // Both texts are set in one chained call, and tv_time gets the formatted ctime rather than
        // the raw value.
        holder.setText(R.id.tv_name,data.getTitle())
                .setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatYMD,data.getCtime()));
    }
}
