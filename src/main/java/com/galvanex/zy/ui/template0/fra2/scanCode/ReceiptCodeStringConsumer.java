package com.galvanex.zy.ui.template0.fra2.scanCode;

import h.d.b_2;

class ReceiptCodeStringConsumer implements b_2<String> {

    final ReceiptCodeActivity activity;

    ReceiptCodeStringConsumer(ReceiptCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s) {
        // Passes every emitted string to setAmountDisplay with the flag true.
        activity.setAmountDisplay(s, true);

    }
}
