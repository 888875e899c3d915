/*
 * Lets the user enter a receipt amount and hands it back through an event. The input field is
 * restricted by a money filter. On confirm, the text must be non-empty and above zero; it is then
 * reformatted with MoneyUtil and posted as "set_amount", which ReceiptCodeActivity listens for,
 * before the screen closes.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.BrowserUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.InputFilterUtil;
import com.ma32767.common.commonutils.MoneyUtil;
import com.ma32767.common.commonutils.NumberConvertUtils;

public class SetAmountActivity extends MyBaseActivity {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.t_bar)
	Toolbar tBar;
	@BindView(R.id.et_money)
	AppCompatEditText etMoney;
	
	/**
	 * Holds the raw text during validation and the formatted value once it passes.
	 */
	private String amount;
	
	public static void start(BaseActivity activity) {
		activity.startActivity(SetAmountActivity.class);
	}
	
	/**
	 * 初始化导航栏
	 */
	
	private void initTitleBar() {
		tvTitle.setText(R.string.set_amount);
		tBar.setNavigationOnClickListener(new SetAmountCloseListener(this));
	}
	
	/**
	 * 设置金额输入框的输入规则
	 */
	
	private void setMoneyFilter() {
		etMoney.setFilters(InputFilterUtil.getMoneyFilter());
	}
	
	/**
	 * 校验及格式化金额
	 */
	
	private boolean checkAndFormatAmount(){
		amount = etMoney.getText().toString();
		// An empty field shows an error on the input and stops.
		if(FormatUtil.stringIsEmpty(amount)){
			BrowserUtil.showError(etMoney, getString(R.string.please_input_) + getString(R.string.receipt_amount));
			return false;
		}
		double amountValue = NumberConvertUtils.String2Double(amount);
		// Zero or negative values are rejected, so "0" and "0.00" both fail here.
		if(amountValue <= 0){
			BrowserUtil.showError(etMoney, getString(R.string.receipt_amount) + getString(R.string.must_gt_zero));
			return false;
		}
		// Overwrites the raw text, so the posted value is the formatted one rather than what was
		// typed.
		amount = MoneyUtil.MoneyFomatWithTwoPoint(amountValue);
		return true;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.act_set_amount;
	}
	
	@Override
	public void initView() {
		initTitleBar();
		setMoneyFilter();
	}
	
	@OnClick(R.id.bt_ok)
	public void onViewClicked(){
		if(checkAndFormatAmount()){
			// Posted only after validation passes; on failure the screen stays open with the error
			// shown.
			mRxManager.post("set_amount", amount);
			ActivityUtil.finishAndHideKeybord(mContext);
		}
	}
}
