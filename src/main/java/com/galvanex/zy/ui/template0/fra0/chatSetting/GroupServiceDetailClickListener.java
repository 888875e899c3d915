/*
 * Click listener built by GroupServiceDetailActivity0_ViewBinding that forwards a click to
 * activity.onViewClicked. Because it extends DebouncingOnClickListener, doClick runs only when the
 * debounce check lets the click through, so quick repeat taps are dropped.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupServiceDetailClickListener extends DebouncingOnClickListener {
    final GroupServiceDetailActivity0_ViewBinding binding;
    final GroupServiceDetailActivity0 activity;

    GroupServiceDetailClickListener(GroupServiceDetailActivity0_ViewBinding binding, GroupServiceDetailActivity0 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
