/*
 * Takes any Activity, so MyWalletActivity and PayOnlineActivity share one class; any click closes
 * the activity it holds, whatever view was tapped.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.app.Activity;
import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Toolbar back arrow of the wallet pages: finishes the page through ActivityUtil.
 */
class WalletBackListener implements View.OnClickListener {
    final Activity activity;

    WalletBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity);
    }
}
