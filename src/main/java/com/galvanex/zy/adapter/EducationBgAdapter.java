/*
 * Lists education records with type, school, enrolment and leaving dates, and review state. Each
 * row has an edit button that opens EditEducationBgActivity through EducationBgClickListener. The
 * review opinion block is visible only for failed reviews.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.EducationBgItem;
import com.ma32767.common.commonutils.TimeUtil;

public class EducationBgAdapter extends c_2<EducationBgItem> {

    public EducationBgAdapter(Context context) {
        super(context, R.layout.adapter_education_bg);
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        // The listener is attached when the holder is created. It finds its row only at click
        // time, so recycled holders edit the record they currently show.
        holder.setOnClickListener(R.id.tv_edit, new EducationBgClickListener(this, holder));
    }

    @Override
    public void a(b_2 holder, EducationBgItem item) {
        // State 0 is verifying, 1 is verified and 2 is failed. For any other state, stateStr stays
        // null and that null is passed to setText.
        String stateStr = null;
        // Only state 2 sets this to true. tv_check_opinion is filled every time, but
        // rel_check_opinion shows it only for failed records.
        boolean showOpinion = false;
        switch (item.getState()) {
            case 0:
                stateStr = a.getString(R.string.verifying);
                break;
            case 1:
                stateStr = a.getString(R.string.verify_success);
                break;
            case 2:
                stateStr = a.getString(R.string.verify_fail);
                showOpinion = true;
                break;
        }

        // Both dates are formatted with dateFormatYMofChinese from the item's begin and end times.
        holder.setText(R.id.tv_type, item.getType_t())
                .setText(R.id.tv_school, item.getSchool_name())
                .setText(R.id.tv_enrol_time, TimeUtil.formatData(TimeUtil.dateFormatYMofChinese, item.getBegin_time()))
                .setText(R.id.tv_leave_time, TimeUtil.formatData(TimeUtil.dateFormatYMofChinese, item.getEnd_time()))
                .setText(R.id.tv_state, stateStr)
                .setText(R.id.tv_check_opinion, item.getApprove_opinion())
                .setVisible(R.id.rel_check_opinion, showOpinion);
    }
}
