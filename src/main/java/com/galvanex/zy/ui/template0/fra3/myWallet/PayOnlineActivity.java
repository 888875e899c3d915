/*
 * Pays an order by one of two paths that meet at paid(). For WeChat, the server gives prepay data
 * to WeChatPayCallback, payByWeChat hands it to the WeChat app, and the later "wx_pay_result"
 * event reaches onWeChatResult through WxPayResultListener. For the wallet, the server charges the
 * balance and WalletPayCallback calls paid() on success. initView must run first, since it reads
 * orderId and type and creates wxApi, which both paths use.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.WxPayInfoResult;
import com.galvanex.zy.wxapi.PayResultEvent;
import com.galvanex.zy.wxapi.WxConstants;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 在线支付: pays one order of the server's, by WeChat Pay or, when allowed, from the wallet. WeChat
 * answers through WXPayEntryActivity's "wx_pay_result" event. A paid donation (type 1) posts
 * "donate_pay_success" for the donation list; every payment ends this page.
 */
public class PayOnlineActivity extends MyBaseActivity {

    /** Order types as the callers pass them: 1 a donation, 4 an order of the shop. */
    static final int TYPE_DONATION = 1;

    /**
     * Read from the intent in initView and sent with either pay request; it is null when the
     * caller gave no order_id.
     */
    String orderId;
    /**
     * Compared with TYPE_DONATION in paid(); a missing extra gives 0, which never counts as a
     * donation.
     */
    int type;
    /**
     * Created and registered with WxConstants.APP_ID in initView, then used to check that the
     * WeChat app is installed and to send the pay request.
     */
    private IWXAPI wxApi;

    /**
     * @param amount        the amount to pay, in yuan, as the order answer gives it
     * @param title         what is paid for
     * @param orderId       the server's order id
     * @param type          what kind of order it is (1 a donation, 4 a shop order)
     * @param walletEnabled whether the wallet balance may pay it
     */
    public static void start(Context context, String amount, String title, String orderId, int type, boolean walletEnabled) {
        // These extra keys must match the ones initView reads: amount, title, order_id, type and
        // wallet.
        Intent intent = new Intent(context, PayOnlineActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("title", title);
        intent.putExtra("order_id", orderId);
        intent.putExtra("type", type);
        intent.putExtra("wallet", walletEnabled);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_pay_online;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.pay_online);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(new WalletBackListener(this));
        Intent intent = getIntent();
        orderId = intent.getStringExtra("order_id");
        type = intent.getIntExtra("type", 0);
        ((TextView) findViewById(R.id.tv_goods)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_amount)).setText(getString(R.string.money_yuan, intent.getStringExtra("amount")));
        findViewById(R.id.bt_wechat_pay).setOnClickListener(new PayClickListener(this));
        View walletPay = findViewById(R.id.bt_wallet_pay);
        walletPay.setOnClickListener(new PayClickListener(this));
        // When the wallet extra is missing, the default false hides the button, so wallet pay
        // stays off unless a caller asks for it.
        walletPay.setVisibility(intent.getBooleanExtra("wallet", false) ? View.VISIBLE : View.GONE);

        wxApi = WXAPIFactory.createWXAPI(this, WxConstants.APP_ID);
        wxApi.registerApp(WxConstants.APP_ID);
        // WeChat's answer comes back as an event on rxManager, not as the return value of sendReq,
        // so this listener must be in place before any payment starts.
        rxManager.on("wx_pay_result", new WxPayResultListener(this));
    }

    final void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_wechat_pay:
                // Checked before any server call, so no prepay data is requested when the app is
                // missing.
                if (!wxApi.isWXAppInstalled()) {
                    ToastUitl.showShort(R.string.wechat_not_installed);
                    return;
                }
                // Prepay data is fetched on every tap, and WeChatPayCallback passes the answer on
                // to payByWeChat.
                rxManager.add(ApiFactory.createDefaultService().getWxPayInfo(WxConstants.APP_ID, orderId)
                        .compose(RxSchedulerUtil.applySchedulers())
                        .subscribe(new WeChatPayCallback(this, context)));
                break;
            case R.id.bt_wallet_pay:
                // The server does the charge; the balance is not checked on this side first.
                rxManager.add(ApiFactory.createDefaultService().getBalancePayInfo(orderId)
                        .compose(RxSchedulerUtil.applySchedulers())
                        .subscribe(new WalletPayCallback(this, context)));
                break;
            default:
                break;
        }
    }

    /** Hands the server's prepay answer to the WeChat app, which then asks the user to pay. */
    final void payByWeChat(WxPayInfoResult info) {
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        // This is the fixed package value that WeChat's app pay expects; every other field is
        // copied from the server's answer unchanged.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
        // sendReq only reports whether the request reached the WeChat app; the payment result
        // comes later through onWeChatResult.
        if (!wxApi.sendReq(req)) {
            ToastUitl.showShort(R.string.pay_fail);
        }
    }

    /** What WeChat answered: paid, given up, or failed. */
    final void onWeChatResult(PayResultEvent event) {
        // Only RESULT_SUCCESS ends the page; a cancel or any other code shows a toast and leaves
        // the page open.
        if (event.errCode == WxConstants.RESULT_SUCCESS) {
            paid();
        } else if (event.errCode == WxConstants.RESULT_CANCEL) {
            ToastUitl.showShort(R.string.pay_cancel);
        } else {
            ToastUitl.showShort(R.string.pay_fail);
        }
    }

    final void paid() {
        ToastUitl.showShort(R.string.pay_success);
        // Only donations post the event; shop orders (type 4) and any other type just show the
        // toast and close.
        if (type == TYPE_DONATION) {
            // The event carries null, so listeners learn only that a donation was paid, not which
            // one.
            rxManager.post("donate_pay_success", null);
        }
        // The page closes on every payment path, wallet or WeChat.
        ActivityUtil.finish(this);
    }
}
