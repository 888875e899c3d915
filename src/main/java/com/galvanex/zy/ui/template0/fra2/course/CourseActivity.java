/*
 * Lists courses page by page through CourseListLoader, with a toolbar item that opens
 * AllCourseActivity to pick a category. The pick comes back as a "course_cate_select" event.
 * CourseCateAction stores it in cate and refreshes the loader, so the next request carries the new
 * category.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.CourseAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;

/**
 * The courses on offer, ten a page (GET api/course); a course opens its detail. The menu picks a
 * category on AllCourseActivity, which narrows the list.
 */
public class CourseActivity extends MyBaseActivity {

    CourseAdapter adapter;
    CourseListLoader loader;
    /** The chosen category's code, or null for all courses. */
    String cate;

    public static void start(BaseActivity activity) {
        activity.startActivity(CourseActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.course);
        Toolbar tBar = findViewById(R.id.t_bar);
        tBar.setNavigationOnClickListener(v -> finish());
        // The picker's choice comes back through the event registered below, not through an
        // activity result.
        tBar.getMenu().add(R.string.all_course)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    AllCourseActivity.start(context);
                    return true;
                });
        IRecyclerView irv = findViewById(R.id.irv);
        irv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        adapter = new CourseAdapter(context);
        irv.setAdapter(adapter);
        loader = new CourseListLoader(this, adapter, irv);
        // The listener is registered on this screen's rxManager, so every later pick while the
        // screen exists reloads this list.
        rxManager.on("course_cate_select", new CourseCateAction(this));
        loader.loadFirstPage();
    }
}
