/*
 * Connects MyWorkActivity's title, toolbar and recycler fields to the views with matching ids,
 * searching the decor view unless another root is given. Each lookup names its field, so a missing
 * or wrongly typed view is reported under that name. unbind nulls the three fields and the stored
 * target, and any call after the first throws IllegalStateException.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class MyWorkActivity_ViewBinding implements Unbinder {
  private MyWorkActivity target;

  @UiThread
  public MyWorkActivity_ViewBinding(MyWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWorkActivity_ViewBinding(MyWorkActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkActivity target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.irv = null;
  }
}
