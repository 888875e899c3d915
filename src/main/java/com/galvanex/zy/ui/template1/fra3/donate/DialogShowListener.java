package com.galvanex.zy.ui.template1.fra3.donate;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

/**
 * The amount dialog opened: the amount field takes the focus and the keyboard shows for it.
 */
class DialogShowListener implements DialogInterface.OnShowListener {
    final DonateActivity activity;

    DialogShowListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        activity.amountInput.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(activity.amountInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
