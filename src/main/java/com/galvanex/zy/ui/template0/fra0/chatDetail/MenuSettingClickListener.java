/*
 * Opens SingleChatSettingActivity for the owning activity's conversation when the menu item is
 * tapped, and returns true to mark the click handled.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.MenuItem;

import com.galvanex.zy.ui.template0.fra0.chatSetting.SingleChatSettingActivity;

class MenuSettingClickListener implements MenuItem.OnMenuItemClickListener {
    final SingleChatDetailActivity activity;

    MenuSettingClickListener(SingleChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SingleChatSettingActivity.start(activity.mContext, activity.conversation);
        return true;
    }
}
