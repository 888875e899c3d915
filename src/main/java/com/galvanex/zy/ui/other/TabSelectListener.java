/*
 * Chooses the loading dialog style for each tab. The fourth tab, at index 3, also re-runs the
 * status bar setup and uses the alternate style.
 */
package com.galvanex.zy.ui.other;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ma32767.common.commonwidget.LoadingDialogHelper;

class TabSelectListener implements OnTabSelectListener {

    final MainActivity1 activity;

    TabSelectListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        // Every other index switches back to the default style, so leaving tab 3 undoes its
        // alternate style.
        if (position == 3) {
            activity.initStatusBar();
            LoadingDialogHelper.applyAlternate(activity.hostActivity);
        } else {
            LoadingDialogHelper.applyDefault(activity.hostActivity);
        }
    }

    @Override
    public void onTabReselect(int position) {

    }
}
