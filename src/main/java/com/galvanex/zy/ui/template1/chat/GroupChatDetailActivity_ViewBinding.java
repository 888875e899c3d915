/*
 * Binds GroupChatDetailActivity's title, toolbar, message list, input and record widgets, and send
 * button to its fields, and gives the send button a click listener. The constructors fill the
 * fields and keep the send view; unbind reverses this and may run only once.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.views.AtEditText;
import com.ma32767.common.recordUtils.manager.AudioRecordButton;

public class GroupChatDetailActivity_ViewBinding implements Unbinder {
    private GroupChatDetailActivity target;
    private View                    tvSendView;

    @UiThread
    public GroupChatDetailActivity_ViewBinding(GroupChatDetailActivity target) {
        // Searches the window's decor view, so it finds the views only once the activity's content
        // view is set; a missing view makes findRequiredViewAsType throw.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupChatDetailActivity targetTemp = this.target;
        if (targetTemp != null) {
            this.target = null;
            targetTemp.tvTitle = null;
            targetTemp.tBar = null;
            targetTemp.irv = null;
            targetTemp.tbtRecord = null;
            targetTemp.etContent = null;
            targetTemp.btRecord = null;
            targetTemp.tbtEmjoy = null;
            targetTemp.tbtAdd = null;
            targetTemp.tvSend = null;
            // The send button's listener is removed before its reference is dropped, because that
            // listener was built with the activity.
            this.tvSendView.setOnClickListener(null);
            this.tvSendView = null;
            return;
        }
        // Reached only when target is null, meaning the bindings were already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public GroupChatDetailActivity_ViewBinding(GroupChatDetailActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
        target.tbtRecord = Utils.findRequiredViewAsType(source, R.id.tbt_record, "field 'tbtRecord'", ToggleButton.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AtEditText.class);
        target.btRecord = Utils.findRequiredViewAsType(source, R.id.bt_record, "field 'btRecord'", AudioRecordButton.class);
        target.tbtEmjoy = Utils.findRequiredViewAsType(source, R.id.tbt_emjoy, "field 'tbtEmjoy'", ToggleButton.class);
        target.tbtAdd = Utils.findRequiredViewAsType(source, R.id.tbt_add, "field 'tbtAdd'", ToggleButton.class);
        // tv_send is found as a plain View first and then cast, because the same view also takes
        // the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        this.tvSendView = view;
        view.setOnClickListener(new GroupChatDetailClickListener(this, target));
    }
}
