/*
 * Click handler that RechargeCoinActivity_ViewBinding puts on the pay button; after
 * DebouncingOnClickListener drops rapid repeats, doClick calls the activity's onViewClicked, which
 * starts the payment.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeClickListener extends DebouncingOnClickListener {
  RechargeClickListener(RechargeCoinActivity_ViewBinding binding, RechargeCoinActivity target) {
    super();
    this.binding = binding;
    this.activity = target;
  }

  final RechargeCoinActivity_ViewBinding binding;
  final RechargeCoinActivity activity;

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
