/*
 * Fills tvTitle, tBar and rv on SelectAtMemberActivity from the inflated layout and empties them
 * on unbind; a missing id fails at bind time.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the views of SelectAtMemberActivity; it has no click bindings.
 */
public class SelectAtMemberActivity_ViewBinding implements Unbinder {
  private SelectAtMemberActivity target;

  @UiThread
  public SelectAtMemberActivity_ViewBinding(SelectAtMemberActivity target, View source) {
    // Remembered so unbind knows which fields to clear.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAtMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws rather than clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.rv = null;
  }
}
