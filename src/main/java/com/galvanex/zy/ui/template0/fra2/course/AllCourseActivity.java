/*
 * Shows the course categories from the dict endpoint in a list and reports the pick on
 * "course_cate_select". The toolbar's OK item calls choose(), which posts the selected row's code,
 * or an empty string when no row is selected, and then closes the screen. The list reuses the
 * act_tag layout.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.DictAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulerUtil;

/**
 * The course categories (GET api/dict, pcode course_cate); the one chosen narrows the course list
 * ("course_cate_select"), none chosen shows all.
 */
public class AllCourseActivity extends MyBaseActivity {

    DictAdapter dictAdapter;

    public static void start(BaseActivity activity) {
        activity.startActivity(AllCourseActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.all_course);
        Toolbar tBar = findViewById(R.id.t_bar);
        tBar.setNavigationOnClickListener(v -> finish());
        // This menu item is added in code, not from a menu resource. SHOW_AS_ACTION_ALWAYS keeps
        // it as a visible button instead of putting it in the overflow.
        tBar.getMenu().add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    choose();
                    return true;
                });
        IRecyclerView irv = findViewById(R.id.irv);
        irv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        dictAdapter = new DictAdapter(context);
        irv.setAdapter(dictAdapter);
        // The subscription is added to rxManager so the screen keeps track of this request.
        rxManager.add(ApiFactory.createDefaultService().getDict("course_cate", ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new DictListCallback(this, true, context)));
    }

    void choose() {
        int position = dictAdapter.getSelectedPosition();
        // A negative position means no row is selected. For example, position -1 posts "" and
        // position 2 posts the code of the third row.
        rxManager.post("course_cate_select", position < 0 ? "" : dictAdapter.get(position).getCode());
        finish();
    }
}
