/*
 * A second debounced click relay for ReceiptCodeActivity: every accepted click reaches the
 * activity's onViewClicked together with the view that was tapped, and nothing else happens here.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiptCodeBindingClickListenerAlt extends DebouncingOnClickListener {
  final ReceiptCodeActivity_ViewBinding binding;
  final ReceiptCodeActivity activity;

  ReceiptCodeBindingClickListenerAlt(ReceiptCodeActivity_ViewBinding binding,
      ReceiptCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
