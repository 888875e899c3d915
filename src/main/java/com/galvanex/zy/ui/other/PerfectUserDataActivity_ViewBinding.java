/*
 * Attaches PerfectUserDataActivity's views to its fields and connects the four clickable rows and
 * the confirm button to listener objects, then undoes all of it in unbind. Each listener gets both
 * this binding and the activity. The binding keeps its own references to the clicked views only so
 * unbind can detach their listeners.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class PerfectUserDataActivity_ViewBinding implements Unbinder
{
    private PerfectUserDataActivity target;
    private View viewLineSchool;
    private View viewLineEnrol;
    private View viewLineIdentity;
    private View viewBtOk;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must be set before
     * this runs.
     */
    @UiThread
    public PerfectUserDataActivity_ViewBinding(PerfectUserDataActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PerfectUserDataActivity_ViewBinding(final PerfectUserDataActivity target, View source)
    {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or has another type, naming the quoted field
        // in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        target.tvEnrol = Utils.findRequiredViewAsType(source, R.id.tv_enrol, "field 'tvEnrol'", TextView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
        // Click views are kept here because unbind needs them after the activity's own references
        // are cleared.
        view = Utils.findRequiredView(source, R.id.line_school, "method 'onViewClicked'");
        viewLineSchool = view;
        view.setOnClickListener(new LineSchoolClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.line_enrol, "method 'onViewClicked'");
        viewLineEnrol = view;
        view.setOnClickListener(new LineEnrolClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.line_identity, "method 'onViewClicked'");
        viewLineIdentity = view;
        view.setOnClickListener(new LineIdentityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.line_leave, "method 'onViewClicked'");
        viewLineLeave = view;
        view.setOnClickListener(new LineLeaveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
        viewBtOk = view;
        view.setOnClickListener(new OkClickListener(this, target));
    }
    /**
     * Declared after the constructor; Java field order does not affect its use there.
     */
    private View viewLineLeave;


    @Override
    @CallSuper
    public void unbind()
    {
        // target is cleared first, so a second unbind throws instead of touching the views twice.
        PerfectUserDataActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that runs later must not read
        // them.
        target.tvTitle = null;
        target.tBar = null;
        target.tvSchool = null;
        target.tvEnrol = null;
        target.tvIdentity = null;
        target.tvLeave = null;
        // Removing each listener breaks the link from the view back to this binding and the
        // activity.
        viewLineSchool.setOnClickListener(null);
        viewLineSchool = null;
        viewLineEnrol.setOnClickListener(null);
        viewLineEnrol = null;
        viewLineIdentity.setOnClickListener(null);
        viewLineIdentity = null;
        viewLineLeave.setOnClickListener(null);
        viewLineLeave = null;
        viewBtOk.setOnClickListener(null);
        viewBtOk = null;

    }
}
