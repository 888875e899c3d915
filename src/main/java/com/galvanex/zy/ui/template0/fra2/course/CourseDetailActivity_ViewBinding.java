/*
 * Binds CourseDetailActivity's views and tab-title array from a root view, failing fast when a
 * required id is missing or has the wrong type, and puts a CourseClickListener on the audition,
 * buy and start-learn views. It keeps those three views so that unbind can detach their listeners.
 * unbind nulls the view fields it set and may run only once.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvanex.zy.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View lineAuditionView;
  private View buyView;
  private View startLearnView;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // The activity's decor view is the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.lineMenu = Utils.findRequiredViewAsType(source, R.id.line_menu, "field 'lineMenu'", LinearLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    View view;
    // The description names both the field and the click method and is used in the error raised
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.line_audition, "field 'lineAudition' and method 'onViewClicked'");
    target.lineAudition = Utils.castView(view, R.id.line_audition, "field 'lineAudition'", LinearLayout.class);
    lineAuditionView = view;
    view.setOnClickListener(new CourseClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new CourseClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_start_learn, "field 'tvStartLearn' and method 'onViewClicked'");
    target.tvStartLearn = Utils.castView(view, R.id.tv_start_learn, "field 'tvStartLearn'", TextView.class);
    startLearnView = view;
    view.setOnClickListener(new CourseClickListener(this,target));

    // Tab titles come from resources, reached through the root view's context rather than through
    // a view lookup.
    Context context = source.getContext();
    target.courseTabs = context.getResources().getStringArray(R.array.course_tabs);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.lineMenu = null;
    target.ivCover = null;
    target.lineAudition = null;
    target.tvBuy = null;
    target.tvStartLearn = null;

    // Removing the listeners drops the references back to the activity that each
    // CourseClickListener holds.
    lineAuditionView.setOnClickListener(null);
    lineAuditionView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    startLearnView.setOnClickListener(null);
    startLearnView = null;
  }
}
