/*
 * Moves the recharge grid's selection to the clicked item and redraws the list so
 * CoinAmountAdapter restyles the cells; the other callback returns false.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;
import android.view.ViewGroup;

class CoinItemClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<String> {
  CoinItemClickListener(RechargeCoinActivity target) {
    this.activity = target;
  }

  final RechargeCoinActivity activity;

  @Override
  public void b(ViewGroup parent, View view, String item, int position) {
    // Clicking the cell that is already selected skips the redraw.
    if (activity.selectedIndex != position) {
      activity.selectedIndex = position;
      activity.adapter.notifyDataSetChanged();
    }
  }

  @Override
  public boolean a(ViewGroup parent, View view, String item, int position) {
    return false;
  }
}
