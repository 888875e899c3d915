/*
 * Shows each string it receives as the amount, through setAmountDisplay, always passing true as
 * the second argument.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import rx.functions.Action1;

class ReceiptCodeStringConsumer implements Action1<String> {

    final ReceiptCodeActivity activity;

    ReceiptCodeStringConsumer(ReceiptCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String s) {
        activity.setAmountDisplay(s, true);

    }
}
