/*
 * Click handler for the add menu in the conversation list: it closes the fragment's popup, then
 * starts ScanActivity with the fragment's context.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.view.View;

import com.galvanex.zy.ui.template0.fra2.scanCode.ScanActivity;

class ScanClickListener implements View.OnClickListener {
    final Fra0Fragment fragment;

    ScanClickListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the popup, then launches scanning.
        fragment.popupWindow.dismiss();
        ScanActivity.start(fragment.mContext);
    }
}
