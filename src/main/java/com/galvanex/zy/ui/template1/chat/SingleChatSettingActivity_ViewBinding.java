/*
 * Fills the settings screen's toolbar, title, name and two switch fields. It also installs three
 * listeners, each built from this binding and the activity: one for sticky, one for mute and one
 * for the clear-history row. The row gets a listener but no field. unbind nulls the fields first
 * and then detaches each listener through the view saved for it, so the three saved views must
 * stay set until then.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the single chat settings; the two switches and the clear-history row go to onViewClicked.
 */
public class SingleChatSettingActivity_ViewBinding implements Unbinder {
    private SingleChatSettingActivity target;
    /**
     * These views are saved because unbind detaches listeners after the target fields are already
     * null. clearRecordView has no field on the activity at all.
     */
    private View stickyView;
    private View muteView;
    private View clearRecordView;

    @UiThread
    public SingleChatSettingActivity_ViewBinding(SingleChatSettingActivity target, View source) {
        this.target = target;
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The raw lookup followed by castView gives both the view for the listener and the typed
        // field. A failure message names both the field and onViewClicked.
        View view = Utils.findRequiredView(source, R.id.sw_sticky, "field 'swSticky' and method 'onViewClicked'");
        target.swSticky = Utils.castView(view, R.id.sw_sticky, "field 'swSticky'", SwitchCompat.class);
        this.stickyView = view;
        view.setOnClickListener(new StickySwitchClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.sw_mute, "field 'swMute' and method 'onViewClicked'");
        target.swMute = Utils.castView(view2, R.id.sw_mute, "field 'swMute'", SwitchCompat.class);
        this.muteView = view2;
        view2.setOnClickListener(new MuteSwitchClickListener(this, target));
        // tv_clear_record must exist in the layout even though no field takes it. A missing id
        // throws here.
        View view3 = Utils.findRequiredView(source, R.id.tv_clear_record, "method 'onViewClicked'");
        this.clearRecordView = view3;
        view3.setOnClickListener(new ClearRecordClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleChatSettingActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tBar = null;
        target.tvTitle = null;
        target.tvName = null;
        target.swSticky = null;
        target.swMute = null;
        // Detaching the listeners breaks their references to the activity and this binding.
        this.stickyView.setOnClickListener(null);
        this.stickyView = null;
        this.muteView.setOnClickListener(null);
        this.muteView = null;
        this.clearRecordView.setOnClickListener(null);
        this.clearRecordView = null;
    }
}
