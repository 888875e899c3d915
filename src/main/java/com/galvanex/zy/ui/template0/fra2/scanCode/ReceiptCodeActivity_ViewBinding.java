/*
 * Connects ReceiptCodeActivity's annotated fields and click handler to layout views, and releases
 * them on unbind. tv_clear_amount is both a field and a click target, so it is looked up once,
 * cast into tvClearAmount and given a listener. tv_save_receipt_code only gets a listener. Both
 * clickable views are kept so unbind can remove their listeners, and a second unbind throws.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class ReceiptCodeActivity_ViewBinding implements Unbinder {
	private ReceiptCodeActivity target;
	
	private View clearAmountView;
	
	private View saveReceiptCodeView;
	
	@UiThread
	public ReceiptCodeActivity_ViewBinding(ReceiptCodeActivity target) {
		// Searches the window's decor view, so the content view must already be set.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public ReceiptCodeActivity_ViewBinding(ReceiptCodeActivity target, View source) {
		this.target = target;
		
		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
		target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
		target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
		// One lookup serves both the field and the click binding, and the description names both
		// for the error message.
		view = Utils.findRequiredView(source, R.id.tv_clear_amount, "field 'tvClearAmount' and method 'onViewClicked'");
		// Casts the view already found instead of searching again by the same id.
		target.tvClearAmount = Utils.castView(view, R.id.tv_clear_amount, "field 'tvClearAmount'", TextView.class);
		clearAmountView = view;
		view.setOnClickListener(new ReceiptCodeBindingClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.tv_save_receipt_code, "method 'onViewClicked'");
		saveReceiptCodeView = view;
		view.setOnClickListener(new ReceiptCodeBindingClickListenerAlt(this, target));
	}
	
	@Override
	@CallSuper
	public void unbind() {
		ReceiptCodeActivity target = this.target;
		// Guards against a second unbind; target is cleared right after, so the next call throws
		// here.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.tvTitle = null;
		target.tBar = null;
		target.tvMoney = null;
		target.ivQrcode = null;
		target.tvClearAmount = null;
		
		// Listeners are removed before the references are dropped, so the views no longer hold
		// listeners built with the activity.
		clearAmountView.setOnClickListener(null);
		clearAmountView = null;
		saveReceiptCodeView.setOnClickListener(null);
		saveReceiptCodeView = null;
	}
}
