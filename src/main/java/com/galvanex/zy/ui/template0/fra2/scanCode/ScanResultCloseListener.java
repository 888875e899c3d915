/*
 * Finishes the scan-result screen on click by passing the activity's context field to
 * ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class ScanResultCloseListener implements View.OnClickListener {

    final ScanResultActivity activity;

    ScanResultCloseListener(ScanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.context);
    }
}
