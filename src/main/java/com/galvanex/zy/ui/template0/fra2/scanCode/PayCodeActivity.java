/*
 * Shows a pay screen where the user picks a payment method and then requests a pay code for it. On
 * start it sets up the title bar and fetches the method list. Tapping the bank card row opens a
 * bottom wheel dialog of method titles, and confirming calls selectPayMethod, which fills the
 * shared params map and issues getPayCode. payMethods must be set before the dialog can open, and
 * the dialog is built once and then reused.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra2.PayMethodItem;
import com.jzxiang.pickerview.a.c_2;
import com.jzxiang.pickerview.b.b_2;
import com.jzxiang.pickerview.wheel.WheelView;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.zhy.changeskin.SkinManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayCodeActivity extends MyBaseActivity {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.t_bar)
	Toolbar tBar;
	@BindView(R.id.iv_barcode)
	ImageView ivBarcode;
	@BindView(R.id.iv_qrcode)
	ImageView ivQrcode;
	@BindView(R.id.iv_logo)
	ImageView ivLogo;
	@BindView(R.id.tv_name)
	TextView tvName;
	
	/**
	 * Kept across pay-code requests; selectPayMethod writes type and method_id here before each
	 * call.
	 */
	private Map<String, String> params = new HashMap<>();//请求参数
	
	/**
	 * Stays null until the method list arrives, and while it is null the picker dialog will not
	 * open.
	 */
	List<PayMethodItem> payMethods; // 支付方式列表
	/**
	 * Built on the first opening and kept, so later openings reuse the same wheel and the same
	 * titles.
	 */
	private androidx.appcompat.app.AlertDialog dialog;
	
	/**
	 * 跳转
	 */
	
	public static void start(BaseActivity activity) {
		activity.startActivity(PayCodeActivity.class);
	}
	
	/**
	 * 请求付款码
	 */
	
	private void requestPayCode() {
		// Sends whatever type and method_id selectPayMethod last put into params.
		super.mRxManager.add(ApiFactory.createDefaultService().getPayCode(params, ApiFactory.getBaseUrl())
				.compose(RxSchedulerUtil.applySchedulers(false)).subscribe(new PayCodeCallback(this, true, mContext)));
	}
	
	/**
	 * 请求付款方式列表
	 */
	
	private void requestPayMethods() {
		super.mRxManager.add(ApiFactory.createDefaultService().getPayMethod(ApiFactory.getBaseUrl())
				.compose(RxSchedulerUtil.applySchedulers(false)).subscribe(new PayMethodListCallback(this, true, mContext)));
	}
	
	/**
	 * 初始化导航栏
	 */
	
	private void initTitleBar() {
		tvTitle.setText(R.string.pay);
		tBar.setNavigationOnClickListener(view -> ActivityUtil.finish(mContext));
	}
	
	/**
	 * 显示支付方式对话框
	 */
	
	private void showPayMethodDialog() {
		// Returns silently when the method list has not been loaded, so tapping the row early does
		// nothing.
		if(payMethods == null){
			return;
		}
		if(dialog == null){
			// 支付方式选择框
			
			LayoutInflater inflater = LayoutInflater.from(mContext);
			View view = inflater.inflate(R.layout.dialog_wheel_0, null);
			final WheelView wheel = view.findViewById(R.id.wheel);
			// Titles are copied in list order, so wheel position i matches payMethods.get(i) when
			// the choice is read back on confirm.
			final String[] arr = new String[payMethods.size()];
			for(int i = 0; i < payMethods.size(); i++){
				arr[i] = payMethods.get(i).getTitle();
			}
			com.jzxiang.pickerview.a.e_2 adapter = new c_2<>(mContext, arr);
			b_2 pickerOptions = new b_2();
			// The skin's main colour is stored in pickerOptions.b and is reused below as the
			// background of the dialog toolbar.
			pickerOptions.b = SkinManager.getInstance().getResourceManager().getColor(
					getString(R.string.skin_main_color));
			pickerOptions.i = getResources().getInteger(R.integer.wheel_dialog_text_size);
			adapter.a(pickerOptions);
			wheel.setViewAdapter(adapter);
			view.findViewById(R.id.toolbar).setBackgroundColor(pickerOptions.b);
			// These lambdas read the dialog field, which is assigned further down before any click
			// can reach them.
			view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
			TextView textView = view.findViewById(R.id.tv_title);
			textView.setText(R.string.pay_way);
			view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
				// Dismisses first, then passes the method at the wheel's current position; for
				// example, position 2 selects the third entry of payMethods.
				dialog.dismiss();
				selectPayMethod(payMethods.get(wheel.getCurrentItem()));
			});
			
			dialog = DialogHelp.getAlertDialog(mContext, R.style.Dialog_NoTitle)
					.setView(view).setCancelable(true).create();
			dialog.setCanceledOnTouchOutside(true);
		}
		dialog.show();
		Window dialogWindow = dialog.getWindow();
		// The dialog is full width, as tall as its content and pinned to the bottom, reapplied on
		// every opening.
		dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dialogWindow.setGravity(Gravity.BOTTOM);
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.act_pay_code;
	}
	
	@Override
	public void initView() {
		initTitleBar();
		// Only the method list is fetched here; no pay code is requested until a method is chosen.
		requestPayMethods();
	}
	
	@OnClick({R.id.tv_pay_code_tips, R.id.line_bank_card})
	public void onViewClicked(View view){
		switch(view.getId()){
			case R.id.line_bank_card:
				showPayMethodDialog();
				break;
		}
	}
	
	/**
	 * 选择支付方式
	 *
	 * @param data
	 */
	
	void selectPayMethod(PayMethodItem data) {
		// Shows the chosen title, then updates params and requests a new code for that method.
		tvName.setText(data.getTitle());
		// Type 1 asks getPayCode for a pay code. ReceiptCodeActivity sends type 2 to the same call.
		ParamsUtils.put(params, "type", 1);
		ParamsUtils.put(params, "method_id", data.getId());
		requestPayCode();
	}
}
