/*
 * Connects SetAmountActivity's title, toolbar and money field to layout views. bt_ok clicks go to
 * a listener built with this binding and the activity. The ok view is kept so unbind can detach
 * its listener; unbind clears the fields and throws if it is called again.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class SetAmountActivity_ViewBinding implements Unbinder {
	private SetAmountActivity target;
	
	private View okView;
	
	@UiThread
	public SetAmountActivity_ViewBinding(SetAmountActivity target) {
		// Uses the window's decor view as the root, so the layout must be set first.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public SetAmountActivity_ViewBinding(SetAmountActivity target, View source) {
		this.target = target;
		
		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
		// Fails with an error naming etMoney if the id is missing or the view is not an
		// AppCompatEditText.
		target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", AppCompatEditText.class);
		view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
		okView = view;
		view.setOnClickListener(new SetAmountBindingClickListener(this, target));
	}
	
	@Override
	@CallSuper
	public void unbind() {
		SetAmountActivity target = this.target;
		// target is cleared just below, so a second unbind stops here with an exception.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.tvTitle = null;
		target.tBar = null;
		target.etMoney = null;
		
		okView.setOnClickListener(null);
		okView = null;
	}
}
