/*
 * Fills the activity's five view fields from the inflated layout and clears them again on unbind.
 * It installs no listeners, so unbind has only fields to null. Each lookup is required: a missing
 * id, or a view of another type, throws while binding, and the message names the field.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the views of GroupChatSettingActivity; its clicks are set in initView.
 */
public class GroupChatSettingActivity_ViewBinding implements Unbinder {
    private GroupChatSettingActivity target;

    @UiThread
    public GroupChatSettingActivity_ViewBinding(GroupChatSettingActivity target, View source) {
        this.target = target;
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvClearRecord = Utils.findRequiredViewAsType(source, R.id.tv_clear_record, "field 'tvClearRecord'", TextView.class);
        target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupChatSettingActivity target = this.target;
        // unbind may run only once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so this binding no longer holds the activity.
        this.target = null;
        target.tBar = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvClearRecord = null;
        target.tvExit = null;
    }
}
