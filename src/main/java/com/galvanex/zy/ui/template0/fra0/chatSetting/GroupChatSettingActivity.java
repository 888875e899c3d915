/*
 * Shows a group's member grid and setting entries for the ConversationItem passed in; each entry
 * opens its own screen with ids taken from that item. Events on rxManager keep the screen current.
 * An added or removed member makes ContactListCallback reload the grid. A name or nickname change
 * updates chatInfo and the views. Clearing history and leaving go through confirm dialogs whose
 * listeners call back into this activity.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.GroupMemberAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.rx.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * A group chat's settings: its members (the last tile adds more), the group's name, notice, code,
 * services and management, the user's nickname in it, clearing its history and leaving it.
 */
public class GroupChatSettingActivity extends MyBaseActivity {
    Toolbar tBar;
    TextView tvTitle;
    RecyclerView rv;

    /**
     * Shared by the click lambdas and the event handlers, which read it when they run, so changes
     * made by events reach the screens opened later.
     */
    ConversationItem chatInfo;
    GroupMemberAdapter memberAdapter;

    public static void start(BaseActivity activity, ConversationItem chatInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("values", chatInfo);
        activity.startActivity(GroupChatSettingActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_chat_setting_0;
    }

    @Override
    public void initView() {
        // start always puts the item under "values"; the lines below use it without a null check.
        chatInfo = getIntent().getParcelableExtra("values");
        tBar = findViewById(R.id.t_bar);
        tvTitle = findViewById(R.id.tv_title);
        rv = findViewById(R.id.rv);
        tvTitle.setText(R.string.chat_setting);
        tBar.setNavigationOnClickListener(new GroupChatSettingBackListener(this));
        ((TextView) findViewById(R.id.tv_name)).setText(chatInfo.getMyName());

        // The same group id is passed to the adapter, the member, notice, service and manage
        // screens, and refreshMembers' request.
        int groupId = chatInfo.getGroup_id();
        memberAdapter = new GroupMemberAdapter(context);
        // The add tile opens AddMemberActivity with these as its chat and group ids.
        memberAdapter.setChatId(groupId);
        memberAdapter.setGroupId(groupId);
        // Five member tiles per row.
        rv.setLayoutManager(GridLayoutUtil.createGridLayoutManager(context, 5));
        rv.setAdapter(memberAdapter);

        findViewById(R.id.tv_all_member).setOnClickListener(v -> AllMemberActivity.start(activity, groupId));
        // The name is read at click time, so after on_update_group_name the rename screen opens
        // with the new name.
        findViewById(R.id.tv_group_name).setOnClickListener(v -> GroupNameActivity.start(activity, groupId, chatInfo.getMyName()));
        findViewById(R.id.tv_group_nick).setOnClickListener(v -> GroupNickActivity.start(activity, chatInfo.getMyId(), chatInfo.getNickname()));
        findViewById(R.id.tv_group_notice).setOnClickListener(v -> GroupNoticeActivity.start(activity, groupId));
        findViewById(R.id.tv_group_code).setOnClickListener(v -> GroupCodeActivity.start(activity, chatInfo));
        findViewById(R.id.tv_group_service).setOnClickListener(v -> GroupServiceActivity.start(activity, groupId, groupId));
        findViewById(R.id.tv_group_manage).setOnClickListener(v -> GroupManageActivity.start(activity, groupId, chatInfo.getMyId()));
        // Clearing and leaving run only from the dialogs' confirm listeners, never directly from
        // the click.
        findViewById(R.id.tv_clear_record).setOnClickListener(v -> DialogHelp.getConfirmDialog(context,
                getString(R.string.clear_record_confirm), getString(R.string.yes), getString(R.string.no),
                new ClearRecordDialogListener(this), null).show());
        findViewById(R.id.tv_exit).setOnClickListener(v -> DialogHelp.getConfirmDialog(context,
                getString(R.string.exit_group_confirm), getString(R.string.yes), getString(R.string.no),
                new ExitGroupDialogListener(this), null).show());

        // Adding and removing members both reload the whole list instead of patching the grid.
        rxManager.on("add_member_ok", new ContactListCallback(this));
        rxManager.on("delete_member_success", new ContactListCallback(this));
        // chatInfo is updated as well as the label, so later clicks and start arguments carry the
        // new name.
        rxManager.on("on_update_group_name", (String name) -> {
            chatInfo.setMyName(name);
            ((TextView) findViewById(R.id.tv_name)).setText(name);
        });
        // Keeping the nickname in chatInfo means the next GroupNickActivity opens with the current
        // value.
        rxManager.on("on_update_group_nick", (String nickname) -> {
            chatInfo.setNickname(nickname);
            memberAdapter.updateMyName(nickname);
        });
        // Called after the event listeners are registered.
        refreshMembers();
    }

    /** Loads the group's members into the grid, the add tile last. */
    void refreshMembers() {
        rxManager.add(ApiFactory.createDefaultService().getMember(chatInfo.getGroup_id(), ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.<CommonListResult<ContactItem>>applySchedulers())
                .subscribe(new RxSubscriber<CommonListResult<ContactItem>>(context) {
                    @Override
                    protected void onSuccess(CommonListResult<ContactItem> result) {
                        // A copy, so adding the add tile leaves the server's list as it was; 4
                        // members become 5 entries.
                        List<ContactItem> members = new ArrayList<>(result.getList());
                        members.add(new ContactItem().setMyType(GroupMemberAdapter.TYPE_ADD));
                        memberAdapter.a(members);
                    }
                }));
    }

    /** Leaves the group: the user's record of it goes on the server. */
    void exitGroup() {
        // Sends the user's own chat id as a string; the reply goes to ExitGroupCallback, which is
        // given this activity.
        rxManager.add(ApiFactory.createDefaultService().deleteChat(String.valueOf(chatInfo.getMyId()))
                .compose(RxSchedulerUtil.<CommonResult>applySchedulers())
                .subscribe(new ExitGroupCallback(this, context)));
    }
}
