/*
 * Binds Fra0Fragment's search box, list and empty view to its fields, and gives the add icon a
 * click listener built from this binding and the fragment. unbind clears them all and detaches
 * that listener, and it throws if called a second time.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class Fra0Fragment_ViewBinding implements Unbinder {
    private Fra0Fragment target;
    private View         addView;

    @UiThread
    public Fra0Fragment_ViewBinding(Fra0Fragment target, View source) {
        this.target = target;
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.lineDefault = Utils.findRequiredViewAsType(source, R.id.line_default, "field 'lineDefault'", LinearLayout.class);
        // The add icon is kept only here, not in a fragment field, so that unbind can remove its
        // listener.
        View view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        this.addView = view;
        view.setOnClickListener(new Fra0FragmentClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        Fra0Fragment target = this.target;
        if (target != null) {
            this.target = null;
            target.svContent = null;
            target.rv = null;
            target.lineDefault = null;
            this.addView.setOnClickListener(null);
            this.addView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
