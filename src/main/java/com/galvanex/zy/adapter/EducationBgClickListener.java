/*
 * Handles an education row's edit button. It passes the item at the holder's current index,
 * resolved through b at click time, to EditEducationBgActivity. The adapter's a must be a
 * BaseActivity.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.ui.template0.fra3.myData.EditEducationBgActivity;
import com.ma32767.common.base.BaseActivity;

class EducationBgClickListener implements View.OnClickListener {
    final EducationBgAdapter adapter;
    final b_2 holder;

    EducationBgClickListener(EducationBgAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EditEducationBgActivity.start(((BaseActivity) adapter.a), adapter.get(adapter.b(holder)));
    }
}
