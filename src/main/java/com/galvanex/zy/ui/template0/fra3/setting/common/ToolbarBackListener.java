/*
 * Takes any Activity, so more than one settings page can share it; MultiLanguageActivity uses it,
 * and any click closes the page it holds through ActivityUtil.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

import android.app.Activity;
import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Toolbar back arrow of the general settings pages: finishes the page through ActivityUtil.
 */
class ToolbarBackListener implements View.OnClickListener {
    final Activity activity;

    ToolbarBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity);
    }
}
