/*
 * Shows a QR code for receiving money, optionally tied to an amount. It starts with no amount and
 * a code built from null. An amount arriving on the "set_amount" event is shown and sent with type
 * 2 to getPayCode. The visibility of tvMoney acts as the flag for whether an amount is set, and
 * both the clear/set button and the save button branch on it. Saving the code goes through a
 * runtime permission request for WRITE_EXTERNAL_STORAGE.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.imagePager.ImageSaveUtil;
import com.ma32767.common.rx.RxSchedulerUtil;

import permissions.dispatcher.NeedsPermission;

import io.github.xudaojie.qrcodelib.a.b_2;

import java.util.HashMap;
import java.util.Map;

@RuntimePermissions
public class ReceiptCodeActivity extends MyBaseActivity {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.t_bar)
	Toolbar tBar;
	@BindView(R.id.tv_money)
	TextView tvMoney;
	@BindView(R.id.iv_qrcode)
	ImageView ivQrcode;
	@BindView(R.id.tv_clear_amount)
	TextView tvClearAmount;
	
	/**
	 * Request parameters kept across requests; setAmountDisplay writes type and amount here.
	 */
	private Map<String, String> params = new HashMap<>();
	
	/**
	 * 跳转
	 */
	
	public static void start(BaseActivity activity) {
		activity.startActivity(ReceiptCodeActivity.class);
	}
	
	/**
	 * 生成二维码
	 *
	 * @param code
	 */
	
	final void showQrCode(String code) {
		// The string is passed to b_2.b, and the returned bitmap replaces the current image.
		Bitmap bitmap = b_2.b(code);
		ivQrcode.setImageBitmap(bitmap);
	}
	
	/**
	 * 请求收款码
	 */
	
	private void requestReceiptCode() {
		super.mRxManager.add(ApiFactory.createDefaultService().getPayCode(params, ApiFactory.getBaseUrl())
				.compose(RxSchedulerUtil.applySchedulers(false)).subscribe(new ReceiptCodeResultCallback(this, true, mContext)));
	}
	
	/**
	 * 监听收款金额
	 */
	
	private void registerAmountListener() {
		// Listens under the same event name that SetAmountActivity posts its formatted amount to.
		mRxManager.on("set_amount", new ReceiptCodeStringConsumer(this));
	}
	
	/**
	 * 初始化导航栏
	 */
	
	private void initTitleBar() {
		tvTitle.setText(R.string.receipt);
		tBar.setNavigationOnClickListener(new ReceiptCodeCloseListener(this));
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.receipt_code;
	}
	
	@Override
	public void initView() {
		initTitleBar();
		//生成空白二维码
		setAmountDisplay(null, false);
		// Registered after the initial reset, so the blank state is in place before any amount can
		// arrive.
		registerAmountListener();
		
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards this activity, the request code and the grant results to
		// ReceiptCodePermissionHelper.
		ReceiptCodePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
	}
	
	@OnClick({R.id.tv_clear_amount, R.id.tv_save_receipt_code})
	public void onViewClicked(View view){
		switch(view.getId()){
			case R.id.tv_clear_amount:
				// VISIBLE means an amount is set, so the button clears it; otherwise it opens
				// SetAmountActivity so one can be entered.
				if(tvMoney.getVisibility() == View.VISIBLE){
					setAmountDisplay(null, false);
				}else{
					SetAmountActivity.start(mContext);
				}
				break;
			case R.id.tv_save_receipt_code:
				// INVISIBLE means no amount has been set yet, so saving is refused with a prompt
				// to set one.
				if(tvMoney.getVisibility() == View.INVISIBLE){
					ToastUitl.showShort(R.string.please_set_money);
				}else{
					ReceiptCodePermissionHelper.requestStoragePermission(this);
				}
				break;
		}
	}
	
	@OnPermissionDenied("android.permission.WRITE_EXTERNAL_STORAGE")
	void onStoragePermissionDenied() {
		ToastUitl.showShort(R.string.write_external_storage_permission_deny);
	}
	
	/**
	 * Marked for PermissionsDispatcher as the action that needs storage write access; it saves the
	 * current QR image through ImageSaveUtil.
	 */
	@NeedsPermission("android.permission.WRITE_EXTERNAL_STORAGE")
	void saveQrCode() {
		ImageSaveUtil.save(mContext, ivQrcode);
	}
	
	/**
	 * 显示收款金额
	 *
	 * @param amount
	 */
	
	void setAmountDisplay(String amount, boolean hasAmount){
		// With an amount such as "12.50", the text becomes the rmb string followed by 12.50, the
		// button switches to the clear label, and a type 2 request carries amount 12.50.
		if(hasAmount){
			tvMoney.setText(getString(R.string.rmb) + amount);
			tvMoney.setVisibility(View.VISIBLE);
			tvClearAmount.setText(R.string.clear_amount);
			ParamsUtils.put(params, "type", 2);
			ParamsUtils.put(params, "amount", amount);
			requestReceiptCode();
		}else{
			// The no-amount branch hides the amount and redraws the QR image from the same value,
			// which is null when called from initView or when clearing.
			tvMoney.setText(amount);
			tvMoney.setVisibility(View.INVISIBLE);
			tvClearAmount.setText(R.string.set_amount);
			showQrCode(amount);
		}
	}
}
