/*
 * Edit-button handler for a work experience row. It starts EditWorkExperienceActivity with the
 * item that get returns for the value b gives for the holder, and casts the adapter's a to
 * BaseActivity.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.ui.template0.fra3.myData.EditWorkExperienceActivity;
import com.ma32767.common.base.BaseActivity;

class WorkEditClickListener implements View.OnClickListener{
    final WorkExperienceAdapter adapter;
    final b_2 holder;

    WorkEditClickListener(WorkExperienceAdapter adapter, b_2 holder) {
        this.adapter=adapter;
        this.holder=holder;
    }

    @Override
    public void onClick(View view) {
        EditWorkExperienceActivity.start((BaseActivity)adapter.a
                ,adapter.get(adapter.b(holder)));
    }
}
