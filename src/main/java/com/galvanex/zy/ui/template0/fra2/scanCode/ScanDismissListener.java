/*
 * Ends ScanActivity as soon as the dialog it is attached to is dismissed, whatever caused the
 * dismissal.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.content.DialogInterface;

class ScanDismissListener implements DialogInterface.OnDismissListener {

    final ScanActivity activity;

    ScanDismissListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
