/*
 * Opens a list page of projects. start carries only the school's name in the intent; initView
 * turns that name into the title, sets up a linear list with a SubsidizeAdapter, and asks
 * getHonorList for the projects. SubsidizeListCallback fills the adapter when the answer arrives,
 * so the adapter must exist before the request goes out.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.SubsidizeAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.other.SchoolItem;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.rx.RxSchedulerUtil;

/**
 * 资助项目: the projects that the donations to the user's school have paid for, newest first. The
 * school given names the page; it may be null (its details not loaded yet), and then the page
 * has its plain title.
 */
public class SubsidizeProjectActivity extends MyBaseActivity {

    SubsidizeAdapter adapter;

    public static void start(Context context, SchoolItem school) {
        Intent intent = new Intent(context, SubsidizeProjectActivity.class);
        // Only the name travels, not the SchoolItem; a null school stores a null extra, which
        // initView reads back as null.
        intent.putExtra("school_name", school == null ? null : school.getName());
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_subsidize_project;
    }

    @Override
    public void initView() {
        String schoolName = getIntent().getStringExtra("school_name");
        TextView tvTitle = findViewById(R.id.tv_title);
        if (schoolName == null) {
            tvTitle.setText(R.string.subsidize_project);
        } else {
            tvTitle.setText(getString(R.string.subsidize_project_of, schoolName));
        }
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(new SubsidizeBackListener(this));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        // Created before the request below, because the callback reads this field.
        adapter = new SubsidizeAdapter(context);
        rv.setAdapter(adapter);
        // The base URL comes from ApiFactory on each call, and the result passes through
        // applySchedulers before the callback sees it.
        rxManager.add(ApiFactory.createDefaultService().getHonorList(ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new SubsidizeListCallback(this, context)));
    }
}
