/*
 * Click handler for the add menu in the conversation list: it closes the fragment's popup, then
 * opens BuildOrganizationActivity with the fragment's context.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.organization.BuildOrganizationActivity;

class BuildGroupClickListener implements View.OnClickListener {
    final Fra0Fragment fragment;

    BuildGroupClickListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Closes the menu first, then starts the activity.
        fragment.popupWindow.dismiss();
        BuildOrganizationActivity.start(fragment.mContext);
    }
}
