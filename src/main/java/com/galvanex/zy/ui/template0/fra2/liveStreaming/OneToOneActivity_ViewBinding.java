/*
 * ButterKnife binding for OneToOneActivity. It writes the title text, toolbar and IRecyclerView
 * found under the root into the activity's fields, and unbind sets them to null. Without an
 * explicit root, the window's decor view is searched.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

/**
 * Binds the list screen's title, toolbar and grid.
 */
public class OneToOneActivity_ViewBinding implements Unbinder {
    private OneToOneActivity target;

    @UiThread
    public OneToOneActivity_ViewBinding(OneToOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OneToOneActivity_ViewBinding(OneToOneActivity target, View source) {
        this.target = target;

        // All three views are required, and a missing id or wrong view type fails here, naming the
        // field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OneToOneActivity target = this.target;
        // Once cleared, the binding cannot be used again; calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.irv = null;
    }
}
