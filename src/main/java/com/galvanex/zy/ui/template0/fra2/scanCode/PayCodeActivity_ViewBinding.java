/*
 * Connects PayCodeActivity's annotated fields and click handler to views in its layout, and undoes
 * that link on unbind. The constructor looks up each required view by id and assigns it to the
 * matching activity field. It keeps the two clickable views so their listeners can be removed
 * later. unbind may run only once, because a second call finds the target cleared and throws.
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

public class PayCodeActivity_ViewBinding implements Unbinder {
	private PayCodeActivity target;
	
	private View payCodeTipsView;
	
	private View bankCardView;
	
	@UiThread
	public PayCodeActivity_ViewBinding(PayCodeActivity target) {
		// With no explicit root, the window's decor view is searched, so the activity's layout
		// must already be set when this runs.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public PayCodeActivity_ViewBinding(PayCodeActivity target, View source) {
		this.target = target;
		
		View view;
		// Each lookup fails with an error naming the quoted field if the id is absent or the view
		// has a different type.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
		target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
		target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
		target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_pay_code_tips, "method 'onViewClicked'");
		// Kept so unbind can detach this listener.
		payCodeTipsView = view;
		view.setOnClickListener(new PayCodeBindingClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.line_bank_card, "method 'onViewClicked'");
		bankCardView = view;
		view.setOnClickListener(new PayCodeBindingClickListenerAlt(this, target));
	}
	
	@Override
	@CallSuper
	public void unbind() {
		PayCodeActivity target = this.target;
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target here makes any repeat call stop at the check above.
		this.target = null;
		
		target.tvTitle = null;
		target.tBar = null;
		target.ivBarcode = null;
		target.ivQrcode = null;
		target.ivLogo = null;
		target.tvName = null;
		
		payCodeTipsView.setOnClickListener(null);
		payCodeTipsView = null;
		bankCardView.setOnClickListener(null);
		bankCardView = null;
	}
}
