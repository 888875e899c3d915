/*
 * Calls SetAmountActivity.onViewClicked for each click the debouncing base class accepts; unlike
 * the other click relays, this one does not pass the view, so the target takes no argument.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetAmountBindingClickListener extends DebouncingOnClickListener {
  final SetAmountActivity_ViewBinding binding;
  final SetAmountActivity activity;

  SetAmountBindingClickListener(SetAmountActivity_ViewBinding binding, SetAmountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
