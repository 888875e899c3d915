/*
 * Menu-item handler that deletes the selected members only when the activity's selection check
 * passes.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.MenuItem;

class GroupMemberMenuListener implements MenuItem.OnMenuItemClickListener {
    final GroupMemberActivity activity;

    GroupMemberMenuListener(GroupMemberActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if(activity.checkSelection()){
            activity.deleteMembers();
        }
        // False is returned even after a delete, so the event is reported as not consumed.
        return false;
    }
}
