/*
 * Handles the pay button in the donate dialog. Only when checkAmount accepts the input is the
 * dialog dismissed and the order submitted; otherwise the dialog stays open and shows the error.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import android.view.View;

class DonateSubmitListener implements View.OnClickListener {
    final DonateActivity activity;

    DonateSubmitListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkAmount()) {
            activity.dialog.dismiss();
            activity.submitDonation();
        }
    }
}
