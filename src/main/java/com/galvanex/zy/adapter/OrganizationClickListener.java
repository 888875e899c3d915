/*
 * Click handler that starts OrganizationActivity from the owning MainContactAdapter, casting its
 * field a to BaseActivity, so any other value throws ClassCastException.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.organization.OrganizationActivity;
import com.ma32767.common.base.BaseActivity;

class OrganizationClickListener implements View.OnClickListener{
    final MainContactAdapter adapter;

    OrganizationClickListener(MainContactAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        OrganizationActivity.start((BaseActivity) adapter.a);
    }
}
