/*
 * ButterKnife binding for CourseIntroFragment. The constructor looks up six required views under
 * the fragment's root and writes them into the fragment's fields, and unbind clears those fields
 * again. CourseListFragment creates it through ButterKnife.bind in onCreateView and calls unbind
 * in onDestroyView, so the fields hold views only while the page's view exists.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the intro tab's teacher and course views.
 */
public class CourseIntroFragment_ViewBinding implements Unbinder {
    private CourseIntroFragment target;

    @UiThread
    public CourseIntroFragment_ViewBinding(CourseIntroFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails with a message
        // naming the field, so the layout must contain all six views.
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvPeriodNum = Utils.findRequiredViewAsType(source, R.id.tv_period_num, "field 'tvPeriodNum'", TextView.class);
        target.tvLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'tvLearnNum'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseIntroFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNick = null;
        target.tvDesc = null;
        target.tvPeriodNum = null;
        target.tvLearnNum = null;
        target.tvContent = null;
        target.ivAvatar = null;
    }
}
