/*
 * Menu item handler that opens GroupChatSettingActivity for the group held by
 * GroupChatDetailActivity; returning true marks the click as consumed so no further handling runs.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.MenuItem;

class GroupChatSettingMenuListener implements MenuItem.OnMenuItemClickListener {
    final GroupChatDetailActivity activity;

    GroupChatSettingMenuListener(GroupChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        GroupChatSettingActivity.launch(activity.context, activity.group);
        return true;
    }
}
