/*
 * Reads addPopup and activity straight from Fra0Fragment; it closes the popup first, then starts
 * BuildOrganizationActivity with that activity.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.organization.BuildOrganizationActivity;

/**
 * An entry of the "add" menu: closes the menu, then opens its screen.
 */
class BuildGroupClickListener implements View.OnClickListener {
    final Fra0Fragment fragment;

    BuildGroupClickListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.addPopup.dismiss();
        BuildOrganizationActivity.start(fragment.activity);
    }
}
