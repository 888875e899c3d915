/*
 * Menu-item handler that submits the selected members only when the activity's selection check
 * passes.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.MenuItem;

class AddMemberMenuListener implements MenuItem.OnMenuItemClickListener {
    final AddMemberActivity activity;

    AddMemberMenuListener(AddMemberActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if(activity.checkSelection()){
            activity.submitMembers();
        }
        // False is returned even after a submit, so the event is reported as not consumed.
        return false;
    }
}
