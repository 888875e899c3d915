/*
 * Menu handler on GroupServiceActivity that opens AddGroupServiceActivity for the activity's
 * chatId. It returns true so the click counts as consumed.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.MenuItem;

/**
 * "添加"菜单项点击
 */
class GroupServiceAddMenuListener implements MenuItem.OnMenuItemClickListener {
    final GroupServiceActivity activity;

    GroupServiceAddMenuListener(GroupServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        AddGroupServiceActivity.start(activity.context, activity.chatId);
        return true;
    }
}
