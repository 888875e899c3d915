/*
 * Stores the add-card screen's toolbar, title and search box in AddCardActivity's fields. It gives
 * the scan row and the contacts row each an AddCardClickListener, and both listeners lead to the
 * same onViewClicked, which receives the tapped view. The row views are kept only so unbind can
 * take their listeners off. unbind clears everything once and throws if called again.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the add-card screen's views and routes its two entries (scan, phone contacts) to onViewClicked.
 */
public class AddCardActivity_ViewBinding implements Unbinder {
    private AddCardActivity target;

    private View relScanOneScanView;
    private View relContactsView;

    @UiThread
    public AddCardActivity_ViewBinding(AddCardActivity target) {
        // Binds against the window's decor view, which holds the whole activity layout, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCardActivity_ViewBinding(AddCardActivity target, View source) {
        this.target = target;

        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        View view;
        // The local view is reused for each row; the matching field keeps each one for unbind.
        view = Utils.findRequiredView(source, R.id.rel_scan_one_scan, "method 'onViewClicked'");
        relScanOneScanView = view;
        view.setOnClickListener(new AddCardClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_contacts, "method 'onViewClicked'");
        relContactsView = view;
        view.setOnClickListener(new AddCardClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tBar = null;
        target.tvTitle = null;
        target.svContent = null;

        // The rows are reached through the stored views because AddCardActivity has no fields for
        // them.
        relScanOneScanView.setOnClickListener(null);
        relScanOneScanView = null;
        relContactsView.setOnClickListener(null);
        relContactsView = null;
    }
}
