package com.galvanex.zy.ui.template0.fra0;

import android.view.View;

import com.galvanex.zy.ui.template0.fra2.scanCode.ScanActivity;
import com.ma32767.common.base.BaseActivity;

class ScanClickListener implements View.OnClickListener {
    final Fra0Fragment fragment;

    ScanClickListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the popup, then launches scanning. The host context must be a BaseActivity for
        // this cast.
        fragment.popupWindow.dismiss();
        ScanActivity.start((BaseActivity) fragment.mContext);
    }
}
