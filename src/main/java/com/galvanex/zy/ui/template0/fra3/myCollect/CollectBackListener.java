/*
 * Finishes the activity it is given when the toolbar navigation arrow is tapped; both the
 * favourites list and the favourite detail page use it.
 */
package com.galvanex.zy.ui.template0.fra3.myCollect;

import android.app.Activity;
import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Toolbar back arrow of the favourites pages: finishes the page through ActivityUtil.
 */
class CollectBackListener implements View.OnClickListener {
    final Activity activity;

    CollectBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity);
    }
}
