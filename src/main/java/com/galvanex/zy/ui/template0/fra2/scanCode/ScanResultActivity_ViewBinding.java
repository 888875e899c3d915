/*
 * Looks up the title, toolbar and content views of a ScanResultActivity and stores them in its
 * fields, then clears them again in unbind. Construction and unbind must each happen once, in that
 * order.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the scan result's title, toolbar and text.
 */
public class ScanResultActivity_ViewBinding implements Unbinder {
    private ScanResultActivity target;

    /**
     * Takes the window's decor view as the root, so the activity's content must already be set
     * before this runs.
     */
    @UiThread
    public ScanResultActivity_ViewBinding(ScanResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanResultActivity_ViewBinding(ScanResultActivity target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the id is missing from the layout or the view has
        // another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first makes any later unbind stop at the check above.
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.tvContent = null;
    }
}
