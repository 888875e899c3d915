/*
 * Turns the loaded schools into their names in SchoolNoActivity.names. The list is cleared first
 * so a second load does not duplicate rows, and the adapter is told to redraw afterwards.
 */
package com.galvanex.zy.ui.template0.fra1.schoolNo;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.SchoolItem;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Shows the names of the loaded schools.
 */
class SchoolNoListCallback extends RxSubscriber<CommonListResult<SchoolItem>> {
    final SchoolNoActivity activity;

    SchoolNoListCallback(SchoolNoActivity activity) {
        super(activity.context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<SchoolItem> result) {
        activity.names.clear();
        for (SchoolItem item : result.getList()) {
            activity.names.add(item.getName());
        }
        activity.adapter.notifyDataSetChanged();
    }
}
