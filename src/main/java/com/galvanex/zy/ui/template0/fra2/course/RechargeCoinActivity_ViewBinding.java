/*
 * Binds RechargeCoinActivity's title and list views, failing fast if either is missing, and wires
 * the pay button to onViewClicked through RechargeClickListener. The pay button is kept only in
 * goPayView so that unbind can remove its listener. unbind nulls the bound fields and throws if it
 * is called twice.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class RechargeCoinActivity_ViewBinding implements Unbinder {
  private RechargeCoinActivity target;

  private View goPayView;

  @UiThread
  public RechargeCoinActivity_ViewBinding(RechargeCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCoinActivity_ViewBinding(final RechargeCoinActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // The pay button has no field on the activity, only a click method, so it is looked up without
    // a cast.
    view = Utils.findRequiredView(source, R.id.bt_go_pay, "method 'onViewClicked'");
    goPayView = view;
    view.setOnClickListener(new RechargeClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv = null;

    goPayView.setOnClickListener(null);
    goPayView = null;
  }
}
