/*
 * Writes the balance from the user answer into MyWalletActivity's tvBalance through the money_yuan
 * format. tvBalance must already be bound, which initView does before it loads.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;

import com.galvanex.zy.R;
import com.ma32767.common.basebean.UserResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Shows the balance of the user's wallet, in yuan.
 */
class BalanceCallback extends RxSubscriber<UserResult> {
    final MyWalletActivity activity;

    BalanceCallback(MyWalletActivity activity, Context context) {
        super(true, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult user) {
        activity.tvBalance.setText(activity.getString(R.string.money_yuan, user.getBalance()));
    }
}
