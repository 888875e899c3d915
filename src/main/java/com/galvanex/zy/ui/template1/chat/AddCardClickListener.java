/*
 * Reads addPopup and activity straight from Fra0Fragment; the popup is dismissed first, then
 * AddCardActivity is launched with that activity.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.card.AddCardActivity;

/**
 * An entry of the "add" menu: closes the menu, then opens its screen.
 */
class AddCardClickListener implements View.OnClickListener {
    final Fra0Fragment fragment;

    AddCardClickListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.addPopup.dismiss();
        AddCardActivity.launch(fragment.activity);
    }
}
