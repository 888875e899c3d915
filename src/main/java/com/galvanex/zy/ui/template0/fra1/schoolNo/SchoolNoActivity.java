/*
 * Shows the names of the schools from getSchools in a plain list. SchoolNoListCallback fills the
 * shared names list and then refreshes the adapter.
 */
package com.galvanex.zy.ui.template0.fra1.schoolNo;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The school numbers: the schools that run an account in the app (GET api/school, state 1).
 */
public class SchoolNoActivity extends MyBaseActivity {

    /**
     * Final because the ArrayAdapter keeps this very list; the callback must change its contents,
     * never replace it.
     */
    final List<String> names = new ArrayList<>();
    ArrayAdapter<String> adapter;

    public static void start(BaseActivity activity) {
        activity.startActivity(SchoolNoActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_school_no;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.school_number);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(v -> finish());
        ListView lvSchool = findViewById(R.id.lv_school);
        // simple_list_item_1 shows each string as a single text row.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lvSchool.setAdapter(adapter);
        rxManager.add(ApiFactory.createDefaultService().getSchools(null, 1, 100, 1, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new SchoolNoListCallback(this)));
    }
}
