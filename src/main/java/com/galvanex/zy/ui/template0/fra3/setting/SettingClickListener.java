/*
 * One instance per row; each forwards the clicked view, so onViewClicked can switch on its id to
 * either open the general settings or log out.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;

/**
 * The rows of SettingActivity, handed to onViewClicked.
 */
class SettingClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onViewClicked(v);
    }
}
