package com.galvanex.zy.ui.template1.fra3.donate;

import android.view.View;

/**
 * The close button of the amount dialog: closes it, keeping the typed amount for the next time.
 */
class CloseDialogListener implements View.OnClickListener {
    final DonateActivity activity;

    CloseDialogListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
