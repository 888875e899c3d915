/*
 * Finds the six views AddMemberActivity needs in its inflated layout and stores them in the
 * activity's fields. unbind later clears those fields. The constructor must run after the layout
 * exists, because each lookup is required: a missing id or a view of another type fails at once.
 * unbind is single-use, because it drops its hold on the activity.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class AddMemberActivity_ViewBinding implements Unbinder {
    private AddMemberActivity target;

    @UiThread
    public AddMemberActivity_ViewBinding(AddMemberActivity target, View source) {
        this.target = target;
        // The quoted field name goes into the failure message, so a failed lookup names the field
        // that could not be filled.
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_hint, "field 'tvSideBarHint'", TextView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMemberActivity target = this.target;
        // A second call throws instead of passing quietly, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tBar = null;
        target.tvTitle = null;
        target.svContent = null;
        target.rv = null;
        target.tvSideBarHint = null;
        target.indexBar = null;
    }
}
