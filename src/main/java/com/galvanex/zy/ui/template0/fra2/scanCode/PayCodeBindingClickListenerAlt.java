/*
 * Relays each click that the debouncing base class lets through to PayCodeActivity.onViewClicked,
 * together with the tapped view, so the activity can tell which bound view fired.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayCodeBindingClickListenerAlt extends DebouncingOnClickListener {
  final PayCodeActivity_ViewBinding binding;
  final PayCodeActivity activity;

  PayCodeBindingClickListenerAlt(PayCodeActivity_ViewBinding binding, PayCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
