package com.galvanex.zy.ui.template1.fra3.donate;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

/**
 * The amount dialog closed: the keyboard it opened goes away with it.
 */
class DialogDismissListener implements DialogInterface.OnDismissListener {
    final DonateActivity activity;

    DialogDismissListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(activity.amountInput.getWindowToken(), 0);
    }
}
