/*
 * Click handler that starts SchoolNoActivity by casting the MainContactAdapter's field a to
 * BaseActivity; it holds no state apart from that adapter.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.schoolNo.SchoolNoActivity;
import com.ma32767.common.base.BaseActivity;

class SchoolNoClickListener implements View.OnClickListener{
    final MainContactAdapter adapter;

    SchoolNoClickListener(MainContactAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        SchoolNoActivity.start((BaseActivity) adapter.a);
    }
}
