/*
 * Looks up the detail screen's toolbar, title and picture container by id and stores them in
 * GroupServiceDetailActivity0's fields. It sends clicks on tv_open to
 * GroupServiceDetailClickListener. Butter Knife's required lookups throw when an id is missing or
 * of another type, so the layout must hold all four views. unbind clears the fields and the
 * listener, and it may run only once.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class GroupServiceDetailActivity0_ViewBinding implements Unbinder {
    private GroupServiceDetailActivity0 target;
    private View tvOpenView;

    @UiThread
    public GroupServiceDetailActivity0_ViewBinding(GroupServiceDetailActivity0 target, View source) {
        this.target = target;
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.linePics = Utils.findRequiredViewAsType(source, R.id.line_pics, "field 'linePics'", LinearLayout.class);
        // Only kept as a plain View, because it is used just for the click. unbind needs this
        // reference to take the listener off again.
        tvOpenView = Utils.findRequiredView(source, R.id.tv_open, "method 'onViewClicked'");
        tvOpenView.setOnClickListener(new GroupServiceDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupServiceDetailActivity0 target = this.target;
        // target is nulled right after this check, so a second unbind always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tBar = null;
        target.tvTitle = null;
        target.linePics = null;
        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the activity.
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
    }
}
