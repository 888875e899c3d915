package com.galvanex.zy.ui.template0.fra0;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.card.AddCardActivity;

/**
 * The popup is always non-null here, because this listener is only attached while building it.
 */
class AddCardClickListener implements View.OnClickListener {
    final Fra0Fragment fragment;

    AddCardClickListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before launching so the menu is not left open on return.
        fragment.popupWindow.dismiss();
        AddCardActivity.launch(fragment.mContext);
    }
}
