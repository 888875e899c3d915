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
    private View view_member;
    private View view_transfer;

    @UiThread
    public GroupManageActivity_ViewBinding(GroupManageActivity target, View source) {
        this.target = target;
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view_member = Utils.findRequiredView(source, R.id.tv_group_member, "method 'onViewClicked'");
        view_member.setOnClickListener(new GroupManageActionClickListener(this, target));
        view_transfer = Utils.findRequiredView(source, R.id.tv_admin_transfer, "method 'onViewClicked'");
        view_transfer.setOnClickListener(new GroupManageButtonClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tBar = null;
        target.tvTitle = null;
        view_member.setOnClickListener(null);
        view_member = null;
        view_transfer.setOnClickListener(null);
        view_transfer = null;
    }
}
