/*
 * ButterKnife binding for CoursePlayActivity. It finds the title, toolbar, tab strip, pager, video
 * player and app bar under a root view, and it loads the course_tabs string array into courseTabs.
 * unbind clears the view fields. The one-argument constructor uses the window's decor view as the
 * root.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.views.MyJzvdStd;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the play screen's views and the tab titles.
 */
public class CoursePlayActivity_ViewBinding implements Unbinder {
    private CoursePlayActivity target;

    @UiThread
    public CoursePlayActivity_ViewBinding(CoursePlayActivity target) {
        // The decor view contains the activity's whole content view, so every id below is searched
        // across the full layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoursePlayActivity_ViewBinding(CoursePlayActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.jzStd = Utils.findRequiredViewAsType(source, R.id.jz_std, "field 'jzStd'", MyJzvdStd.class);
        target.appbarLay = Utils.findRequiredViewAsType(source, R.id.appbar_lay, "field 'appbarLay'", AppBarLayout.class);

        Context context = source.getContext();
        // The tab titles are read once, at bind time, from the root view's context resources, and
        // unbind leaves courseTabs set; only the view fields are cleared.
        target.courseTabs = context.getResources().getStringArray(R.array.course_tabs);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoursePlayActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running the
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.jzStd = null;
        target.appbarLay = null;
    }
}
