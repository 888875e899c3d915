/*
 * Fills AdminTransferActivity's toolbar, title and list fields from its layout and clears them on
 * unbind. Each lookup is required, so a layout missing t_bar, tv_title or rv fails when the
 * binding is built, not later.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class AdminTransferActivity_ViewBinding implements Unbinder {
    private AdminTransferActivity target;

    @UiThread
    public AdminTransferActivity_ViewBinding(AdminTransferActivity target, View source) {
        this.target = target;
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdminTransferActivity target = this.target;
        // this.target is cleared before the fields, so even if clearing stops partway, the next
        // call still throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tBar = null;
        target.tvTitle = null;
        target.rv = null;
    }
}
