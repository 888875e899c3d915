/*
 * Fills the fragment's four view fields from the inflated root and nulls them again in unbind; it
 * attaches no listeners, since the fragment does that itself in initViews.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the views of fra_broadcast. A missing id or wrong view type throws at bind time.
 */
public class BroadcastFragment_ViewBinding implements Unbinder {
  private BroadcastFragment target;

  /**
   * The only constructor takes the root explicitly, since a fragment has no window to fall back
   * on; every lookup searches source.
   */
  @UiThread
  public BroadcastFragment_ViewBinding(final BroadcastFragment target, View source) {
    this.target = target;

    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
    target.btApply = Utils.findRequiredViewAsType(source, R.id.bt_apply, "field 'btApply'", Button.class);
    target.btStartLive = Utils.findRequiredViewAsType(source, R.id.bt_start_live, "field 'btStartLive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastFragment target = this.target;
    // Calling unbind twice throws; after the first call the fragment's view fields are null, which
    // showRoom checks for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntro = null;
    target.tvTags = null;
    target.btApply = null;
    target.btStartLive = null;
  }
}
