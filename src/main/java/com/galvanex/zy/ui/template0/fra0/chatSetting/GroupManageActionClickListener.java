/*
 * ButterKnife click binding for a group-management view that forwards the click to the activity's
 * onViewClicked. DebouncingOnClickListener drops a click that comes right after another one before
 * calling doClick.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupManageActionClickListener extends DebouncingOnClickListener {
    final GroupManageActivity_ViewBinding binding;
    final GroupManageActivity activity;

    GroupManageActionClickListener(GroupManageActivity_ViewBinding binding, GroupManageActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
