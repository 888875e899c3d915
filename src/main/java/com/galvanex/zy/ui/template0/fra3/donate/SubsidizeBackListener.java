/*
 * Closes the donation projects page when its toolbar back arrow is tapped, by calling
 * ActivityUtil.finish with the page it was built for.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Toolbar back arrow: finishes SubsidizeProjectActivity through ActivityUtil.
 */
class SubsidizeBackListener implements View.OnClickListener {
    final SubsidizeProjectActivity activity;

    SubsidizeBackListener(SubsidizeProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity);
    }
}
