/*
 * Calls Fra0Fragment.restoreBackground whenever the fragment's popup window is dismissed, however
 * the dismissal happened.
 */
package com.galvanex.zy.ui.template1.chat;

import android.widget.PopupWindow;

class FragmentPopupDismissListener implements PopupWindow.OnDismissListener {
    final Fra0Fragment fragment;

    FragmentPopupDismissListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.restoreBackground();
    }
}
