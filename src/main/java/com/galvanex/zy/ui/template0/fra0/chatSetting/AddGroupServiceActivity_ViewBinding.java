/*
 * Binds tBar, tvTitle, svContent and irv of AddGroupServiceActivity from the inflated layout at
 * construction, each as a required view of the given type, and releases them in unbind.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class AddGroupServiceActivity_ViewBinding implements Unbinder {
    private AddGroupServiceActivity target;

    @UiThread
    public AddGroupServiceActivity_ViewBinding(AddGroupServiceActivity target, View source) {
        // target is the only state; unbind reads it to reach the fields.
        this.target = target;
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddGroupServiceActivity target = this.target;
        // A binding unbinds only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulled so the activity no longer holds the views after unbind.
        target.tBar = null;
        target.tvTitle = null;
        target.svContent = null;
        target.irv = null;
    }
}
