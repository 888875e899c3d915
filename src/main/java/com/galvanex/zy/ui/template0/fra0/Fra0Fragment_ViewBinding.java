/*
 * Fills rv, lineDefault and svContent on Fra0Fragment from the inflated view, and attaches a
 * debounced click to the search row, which has no field of its own. unbind clears the fields,
 * removes that click listener, and may run only once.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the list, the empty view and the search field; the search row's click goes to
 * onViewClicked.
 */
public class Fra0Fragment_ViewBinding implements Unbinder {
  private Fra0Fragment target;

  /**
   * The search row is held here only so unbind can detach its listener.
   */
  private View lineSearchView;

  @UiThread
  public Fra0Fragment_ViewBinding(final Fra0Fragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.lineDefault = Utils.findRequiredViewAsType(source, R.id.line_default, "field 'lineDefault'", LinearLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
    // Required lookup: a layout without line_search fails here, with the method name in the
    // message.
    View view = Utils.findRequiredView(source, R.id.line_search, "method 'onViewClicked'");
    lineSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fra0Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.lineDefault = null;
    target.svContent = null;

    // Detaching the listener keeps the row from calling a fragment whose views are gone.
    lineSearchView.setOnClickListener(null);
    lineSearchView = null;
  }
}
