package com.galvanex.zy.ui.template1.fra3.donate;

/**
 * Reloads the donation list on the payment-success event. The payload is ignored.
 */
class PaySuccessListener implements h.d.b_2<Void> {
    final DonateActivity activity;

    PaySuccessListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Void aVoid) {
        activity.loadDonateList();
    }
}
