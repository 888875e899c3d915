/*
 * ButterKnife debounced click binding that hands a click on a group-management button to the
 * activity's onViewClicked with the clicked view.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupManageButtonClickListener extends DebouncingOnClickListener {
    final GroupManageActivity_ViewBinding binding;
    final GroupManageActivity activity;

    GroupManageButtonClickListener(GroupManageActivity_ViewBinding binding, GroupManageActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
