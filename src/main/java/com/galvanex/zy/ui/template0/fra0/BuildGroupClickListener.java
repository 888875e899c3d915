package com.galvanex.zy.ui.template0.fra0;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.organization.BuildOrganizationActivity;
import com.ma32767.common.base.BaseActivity;

class BuildGroupClickListener implements View.OnClickListener {
    final Fra0Fragment fragment;

    BuildGroupClickListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Closes the menu first, then starts the activity. The cast requires the host context to
        // be a BaseActivity.
        fragment.popupWindow.dismiss();
        BuildOrganizationActivity.start((BaseActivity) fragment.mContext);
    }
}
