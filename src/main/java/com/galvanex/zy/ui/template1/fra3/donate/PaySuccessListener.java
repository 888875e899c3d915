/*
 * Reacts to the "donate_pay_success" event by reloading the donation list, and ignores the event
 * payload.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import rx.functions.Action1;

class PaySuccessListener implements Action1<Void> {
    final DonateActivity activity;

    PaySuccessListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        activity.loadDonateList();
    }
}
