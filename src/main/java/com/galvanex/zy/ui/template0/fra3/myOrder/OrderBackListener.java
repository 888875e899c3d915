/*
 * Takes any Activity, so MyOrderActivity and OrderDetailActivity share one class; any click closes
 * the activity it holds, whatever view was tapped.
 */
package com.galvanex.zy.ui.template0.fra3.myOrder;

import android.app.Activity;
import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Toolbar back arrow of the order pages: finishes the page through ActivityUtil.
 */
class OrderBackListener implements View.OnClickListener {
    final Activity activity;

    OrderBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity);
    }
}
