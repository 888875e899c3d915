/*
 * Menu-item handler that submits the chosen service only when the activity's selection check
 * passes; otherwise the tap does nothing.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.MenuItem;

class AddGroupServiceMenuListener implements MenuItem.OnMenuItemClickListener {
    final AddGroupServiceActivity activity;

    AddGroupServiceMenuListener(AddGroupServiceActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if(activity.checkSelected()){
            activity.submitService();
        }
        // True marks the click as consumed whether or not anything was submitted.
        return true;
    }
}
