/*
 * Reads the fragment's addPopup and activity fields at click time, so both must be set by then.
 * ScanActivity.start receives that activity.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import com.galvanex.zy.ui.template0.fra2.scanCode.ScanActivity;

/**
 * An entry of the "add" menu: closes the menu, then opens its screen.
 */
class ScanClickListener implements View.OnClickListener {
    final Fra0Fragment fragment;

    ScanClickListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.addPopup.dismiss();
        ScanActivity.start(fragment.activity);
    }
}
