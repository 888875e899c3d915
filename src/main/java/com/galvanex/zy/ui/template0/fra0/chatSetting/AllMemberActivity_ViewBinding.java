/*
 * Binds AllMemberActivity's four view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType gets each field's name so a missing or wrongly typed view can be named in
 * its error.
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

public class AllMemberActivity_ViewBinding implements Unbinder {
    private AllMemberActivity target;

    @UiThread
    public AllMemberActivity_ViewBinding(AllMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllMemberActivity_ViewBinding(AllMemberActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllMemberActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped before the fields are nulled, so after unbind the binding keeps no
        // reference to the activity.
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.svContent = null;
        target.irv = null;
    }
}
