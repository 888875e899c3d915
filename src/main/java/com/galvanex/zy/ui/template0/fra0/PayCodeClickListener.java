/*
 * Click handler for the add menu in the conversation list: it closes the fragment's popup, then
 * starts PayCodeActivity with the fragment's context.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.view.View;

import com.galvanex.zy.ui.template0.fra2.scanCode.PayCodeActivity;

class PayCodeClickListener implements View.OnClickListener {
    final Fra0Fragment fragment;

    PayCodeClickListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Popup closed before launch.
        fragment.popupWindow.dismiss();
        PayCodeActivity.start(fragment.mContext);
    }
}
