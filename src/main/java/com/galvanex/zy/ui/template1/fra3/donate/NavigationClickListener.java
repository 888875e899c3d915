package com.galvanex.zy.ui.template1.fra3.donate;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Toolbar back arrow: finishes DonateActivity through ActivityUtil.
 */
class NavigationClickListener implements View.OnClickListener {
    final DonateActivity activity;

    NavigationClickListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity);
    }
}
