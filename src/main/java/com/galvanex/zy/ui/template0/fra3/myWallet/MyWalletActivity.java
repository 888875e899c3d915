/*
 * Binds tvBalance, then asks getUser for the uid kept in RegionConfig; BalanceCallback writes the
 * answer back into tvBalance. The same loadBalance runs from initView and from onRestart, so
 * coming back to the page asks the server again.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.rx.RxSchedulerUtil;

/**
 * 我的钱包: the wallet balance as api/user/{id} gives it for the user themselves; read again on the
 * way back, since a payment from the wallet may have changed it.
 */
public class MyWalletActivity extends MyBaseActivity {

    /**
     * Package-visible so BalanceCallback can set its text.
     */
    TextView tvBalance;

    public static void start(BaseActivity activity) {
        activity.startActivity(MyWalletActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_wallet;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.my_wallet);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(new WalletBackListener(this));
        tvBalance = findViewById(R.id.tv_balance);
        loadBalance();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadBalance();
    }

    private void loadBalance() {
        // Each call adds a new subscription to rxManager, one for the first view of the page and
        // one for each return to it.
        rxManager.add(ApiFactory.createDefaultService().getUser(RegionConfig.getInstance().getUid(), ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new BalanceCallback(this, context)));
    }
}
