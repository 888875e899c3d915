/*
 * Fills the one-to-one fragment's four view fields, the list included, from the inflated root and
 * nulls them again in unbind; it attaches no listeners, since those are set in initViews.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

/**
 * Binds the views of fra_one_to_one. A missing id or wrong view type throws at bind time.
 */
public class OneToOneFragment_ViewBinding implements Unbinder {
  private OneToOneFragment target;

  /**
   * The only constructor takes the root explicitly, since a fragment has no window to fall back
   * on.
   */
  @UiThread
  public OneToOneFragment_ViewBinding(final OneToOneFragment target, View source) {
    this.target = target;

    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btApply = Utils.findRequiredViewAsType(source, R.id.bt_apply, "field 'btApply'", Button.class);
    target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneToOneFragment target = this.target;
    // A second unbind throws; after the first, btApply is null and showRoom stops drawing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntro = null;
    target.tvPrice = null;
    target.btApply = null;
    target.irv = null;
  }
}
