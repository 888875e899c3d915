/*
 * Renders each recharge amount cell in RechargeCoinActivity's grid, styling the cell that matches
 * the activity's selectedIndex with the current skin's main colour and drawable, and every other
 * cell with fixed resources.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.zhy.changeskin.SkinManager;

class CoinAmountAdapter extends c_2<String> {
  CoinAmountAdapter(RechargeCoinActivity target, Context context, int layoutId, boolean animate) {
    super(context, layoutId, animate);
    this.activity = target;
  }

  final RechargeCoinActivity activity;

  @Override
  public void a(b_2 holder, String item) {
    int tvColor;
    Drawable tvBg;
    // Selection lives on the activity, so this check picks the look again on each rebind after the
    // click listener moves selectedIndex.
    if (b(holder) == activity.selectedIndex) {
      tvColor = SkinManager.getInstance().getResourceManager().getColor(a.getString(R.string.skin_main_color));
      tvBg = SkinManager.getInstance().getResourceManager().getDrawableByName(a.getString(R.string.skin_shape_tv_5));
    } else {
      tvColor = ContextCompat.getColor(a, R.color.font_0);
      tvBg = ContextCompat.getDrawable(a, R.drawable.shape_tv_15);
    }
    // Each amount appears twice: for example "50" becomes 50 plus the coin string, a newline, then
    // 50 plus the currency string.
    holder.a(R.id.tv_name, tvBg)
            .e(R.id.tv_name, tvColor)
            .setText(R.id.tv_name, item + activity.getString(R.string.youcoin) + "\n" + item + activity.getString(R.string.yuan));
  }
}
