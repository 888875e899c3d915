/*
 * Lists donations with the donor's avatar, nickname, department and enrolment year, and the
 * amount. Item clicks go to DonateItemClickListener, which is registered in the constructor.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.DonateItem;
import com.ma32767.common.commonutils.FormatUtil;

public class DonateAdapter extends c_2<DonateItem> {

    public DonateAdapter(Context context) {
        super(context, R.layout.adapter_donate);
        l = false;
        a(new DonateItemClickListener(this));
    }

    @Override
    public void a(b_2 holder, DonateItem item) {
        // The content line is the department, then the space_1 string, then the enrolment year,
        // with grade_ appended only when the year is non-empty. For example, year 2015 gives
        // department + space + 2015 + grade_, and an empty year ends with no suffix. The amount is
        // followed by the yuan string.
        holder.b(R.id.iv_avatar, item.getAvatar())
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_content, item.getDepartment_name() + a.getString(R.string.space_1) + item.getEnrollment_year() + (FormatUtil.stringIsEmpty(item.getEnrollment_year()) ? "" : a.getString(R.string.grade_)))
                .setText(R.id.tv_count, item.getAmount() + a.getString(R.string.yuan));
    }
}
