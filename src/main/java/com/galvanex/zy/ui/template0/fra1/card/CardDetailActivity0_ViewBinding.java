/*
 * Connects a CardDetailActivity0 to its layout. The constructor looks up thirteen required views
 * into the activity's fields. It also gives the complaint row, the remark row and bt_add_to_card
 * one CardDetail0ClickListener each, and keeps those three views. unbind nulls the activity
 * fields, then takes the listeners off the kept views, and it may run only once per binding. Build
 * the binding after the activity's content view is set, because every lookup is required.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the card detail views and routes the complaint, remark and action taps to onViewClicked.
 */
public class CardDetailActivity0_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null here to detect a second call.
     */
    private CardDetailActivity0 target;

    /**
     * Kept only so unbind can remove the click listeners from these three views.
     */
    private View relComplaintView;
    private View lineSetRemarkView;
    private View btAddToCardView;

    @UiThread
    public CardDetailActivity0_ViewBinding(CardDetailActivity0 target) {
        // Searches the whole window's decor view, so it works only once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardDetailActivity0_ViewBinding(CardDetailActivity0 target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is absent
        // from source or the view is not of the given class.
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tvColleageName = Utils.findRequiredViewAsType(source, R.id.tv_colleage_name, "field 'tvColleageName'", TextView.class);
        target.lineColleage = Utils.findRequiredViewAsType(source, R.id.line_colleage, "field 'lineColleage'", LinearLayout.class);
        target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
        target.lineGrade = Utils.findRequiredViewAsType(source, R.id.line_grade, "field 'lineGrade'", LinearLayout.class);
        target.tvRemarkName = Utils.findRequiredViewAsType(source, R.id.tv_remark_name, "field 'tvRemarkName'", TextView.class);
        target.switchMyCircle = Utils.findRequiredViewAsType(source, R.id.switch_my_circle, "field 'switchMyCircle'", SwitchCompat.class);
        target.switchOtherCircle = Utils.findRequiredViewAsType(source, R.id.switch_other_circle, "field 'switchOtherCircle'", SwitchCompat.class);
        View view;
        // All three tappable views share one handler, so onViewClicked must tell them apart by
        // view id; each view still gets its own listener instance.
        view = Utils.findRequiredView(source, R.id.rel_complaint, "method 'onViewClicked'");
        relComplaintView = view;
        view.setOnClickListener(new CardDetail0ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.line_set_remark, "method 'onViewClicked'");
        lineSetRemarkView = view;
        view.setOnClickListener(new CardDetail0ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_add_to_card, "method 'onViewClicked'");
        btAddToCardView = view;
        view.setOnClickListener(new CardDetail0ClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CardDetailActivity0 target = this.target;
        // A second unbind fails loudly instead of touching view fields that were already nulled
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tBar = null;
        target.tvTitle = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvId = null;
        target.tvNick = null;
        target.tvColleageName = null;
        target.lineColleage = null;
        target.tvGradeName = null;
        target.lineGrade = null;
        target.tvRemarkName = null;
        target.switchMyCircle = null;
        target.switchOtherCircle = null;

        // Removing the listeners ends their references back to the activity, so views that outlive
        // it cannot call onViewClicked on it.
        relComplaintView.setOnClickListener(null);
        relComplaintView = null;
        lineSetRemarkView.setOnClickListener(null);
        lineSetRemarkView = null;
        btAddToCardView.setOnClickListener(null);
        btAddToCardView = null;
    }
}
