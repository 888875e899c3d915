/*
 * Takes the leave date picked in the leave picker, stores the raw milliseconds on the activity and
 * shows them as year-month text in tvLeave.
 */
package com.galvanex.zy.ui.other;

import com.jzxiang.pickerview.b_2;
import com.jzxiang.pickerview.d.a_2;
import com.ma32767.common.commonutils.TimeUtil;

class LeaveDateListener implements a_2
{
    final PerfectUserDataActivity activity;

    LeaveDateListener(PerfectUserDataActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(b_2 picker, long millseconds)
    {
        activity.leaveTime = millseconds;
        activity.tvLeave.setText(TimeUtil.formatDataForJava(TimeUtil.dateFormatYM, millseconds));
    }
}
