/*
 * Screen that WeChat opens to return a payment result: each incoming intent goes to the WeChat
 * API, which calls back onResp. Payment responses are posted on the RxBus under wx_pay_result as a
 * PayResultEvent, and the screen then closes.
 */
package com.galvanex.zy.wxapi;

import android.content.Intent;

import com.galvanex.zy.R;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	private IWXAPI wxApi;

	@Override
	public void initView() {
		wxApi = WXAPIFactory.createWXAPI(this, WxConstants.APP_ID);
		// Handles the intent that launched the screen.
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it, because a reused instance would
		// otherwise keep the launching one.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onResp(BaseResp resp) {
		// 支付结果通过事件分发出去，然后关闭页面
		if (resp.getType() == 5) {
			RxBus.post("wx_pay_result",new PayResultEvent(resp.errCode,resp.errStr));
		}
		finish();
	}

	@Override
	public void onReq(BaseReq req) {}

	@Override
	public int getLayoutId() {
		return R.layout.act_wx_pay_result;
	}

	@Override
	protected void bindView(BaseActivity activity) {
	}

	@Override
	protected void unbindView() {
	}


}
