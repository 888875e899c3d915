/*
 * Puts GroupManageActivity's toolbar and title into its fields. It also attaches click listeners
 * to the member and admin transfer entries, and both lead to onViewClicked. The entries are kept
 * in this object's own fields, because the activity has none for them. unbind removes the
 * listeners and drops all references.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class GroupManageActivity_ViewBinding implements Unbinder {
    private GroupManageActivity target;
    /**
     * Kept only so unbind can detach the listener it attached.
     */
    private View tvGroupMemberView;
    private View tvAdminTransferView;

    @UiThread
    public GroupManageActivity_ViewBinding(GroupManageActivity target, View source) {
        this.target = target;
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvGroupMemberView = Utils.findRequiredView(source, R.id.tv_group_member, "method 'onViewClicked'");
        tvGroupMemberView.setOnClickListener(new GroupManageActionClickListener(this, target));
        tvAdminTransferView = Utils.findRequiredView(source, R.id.tv_admin_transfer, "method 'onViewClicked'");
        tvAdminTransferView.setOnClickListener(new GroupManageButtonClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tBar = null;
        target.tvTitle = null;
        // Removing the listener stops a late click from reaching an activity whose fields are
        // already cleared.
        tvGroupMemberView.setOnClickListener(null);
        tvGroupMemberView = null;
        tvAdminTransferView.setOnClickListener(null);
        tvAdminTransferView = null;
    }
}
