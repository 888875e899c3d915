/*
 * Holds the pay activity and forwards the clicked view, so onViewClicked can tell the WeChat
 * button from the wallet button by id.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

/**
 * The two pay buttons of PayOnlineActivity, handed to onViewClicked.
 */
class PayClickListener implements View.OnClickListener {
    final PayOnlineActivity activity;

    PayClickListener(PayOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onViewClicked(v);
    }
}
