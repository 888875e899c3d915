/*
 * Shows a group conversation's settings, reading the ConversationItem that launch put in the
 * "values" extra and showing its name. Both action rows open a confirmation dialog built at click
 * time. Only the positive button hands control to a listener holding this activity, and cancel
 * just closes the dialog. exitGroup sends deleteChat with the group's id, runs it through the
 * shared schedulers, registers the subscription with rxManager and passes the result to
 * LogoutCallback.
 */
package com.galvanex.zy.ui.template1.chat;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.rx.RxSchedulerUtil;

/**
 * A group chat's settings: clear its history, leave the group.
 */
public class GroupChatSettingActivity extends MyBaseActivity {
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_clear_record)
    TextView tvClearRecord;
    @BindView(R.id.tv_exit)
    TextView tvExit;

    /**
     * Set only in initView from the intent extra. initView reads its name at once, so the activity
     * must be started with that extra, as launch does.
     */
    ConversationItem group;

    public static void launch(Context context, ConversationItem group) {
        Intent intent = new Intent(context, GroupChatSettingActivity.class);
        // The key "values" must match the one initView reads back. The item travels as a
        // Parcelable.
        intent.putExtra("values", group);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_chat_setting;
    }

    @Override
    public void initView() {
        group = getIntent().getParcelableExtra("values");
        tvTitle.setText(R.string.chat_setting);
        tBar.setNavigationOnClickListener(new FinishOnClickListener(this));
        tvName.setText(group.getMyName());
        // A new dialog is built on every click. Nothing happens until the user confirms.
        tvClearRecord.setOnClickListener(v -> new AlertDialog.Builder(context)
                .setMessage(R.string.clear_record_confirm)
                .setPositiveButton(R.string.ok, new ClearRecordConfirmListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
        tvExit.setOnClickListener(v -> new AlertDialog.Builder(context)
                .setMessage(R.string.exit_group_confirm)
                .setPositiveButton(R.string.ok, new ExitConfirmListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
    }

    /** Leaves the group: the user's record of it goes on the server. */
    void exitGroup() {
        // The id goes to the server as text. For example, getMyId() of 42 is sent as "42".
        rxManager.add(ApiFactory.createDefaultService().deleteChat(String.valueOf(group.getMyId()))
                .compose(RxSchedulerUtil.<CommonResult>applySchedulers())
                .subscribe(new LogoutCallback(this, context)));
    }
}
