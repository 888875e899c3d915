package com.galvanex.zy.ui.template1.fra3.donate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the views of template1_act_alma_school_donate and sends the two button taps to
 * onViewClicked.
 */
public class DonateActivity_ViewBinding implements Unbinder {
  private DonateActivity target;
  private View viewBtIWillDonate;
  private View viewBtSubsidizeProject;

  @UiThread
  public DonateActivity_ViewBinding(DonateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DonateActivity_ViewBinding(final DonateActivity target, View source) {
    this.target = target;

    View view;
    target.ivSchool = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'ivSchool'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.nestedSv = Utils.findRequiredViewAsType(source, R.id.nested_sv, "field 'nestedSv'", NestedScrollView.class);
    target.gradualV = Utils.findRequiredViewAsType(source, R.id.gradual_v, "field 'gradualV'", View.class);
    view = Utils.findRequiredView(source, R.id.bt_i_will_donate, "method 'onViewClicked'");
    viewBtIWillDonate = view;
    view.setOnClickListener(new DonateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_subsidize_project, "method 'onViewClicked'");
    viewBtSubsidizeProject = view;
    view.setOnClickListener(new DonateClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DonateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSchool = null;
    target.tvTitle = null;
    target.tBar = null;
    target.rv = null;
    target.nestedSv = null;
    target.gradualV = null;

    viewBtIWillDonate.setOnClickListener(null);
    viewBtIWillDonate = null;
    viewBtSubsidizeProject.setOnClickListener(null);
    viewBtSubsidizeProject = null;
  }
}
