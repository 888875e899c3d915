/*
 * Group management menu. It keeps the group id and the user's chat id from the intent, and
 * onViewClicked opens either the member removal list or the admin transfer screen. The two entries
 * are wired in GroupManageActivity_ViewBinding; its listeners route the clicks here.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;

/**
 * The owner's management of a group: remove members, hand the group to another member.
 */
public class GroupManageActivity extends MyBaseActivity {
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private int groupId;
    private int chatId;

    public static void start(BaseActivity activity, int groupId, int chatId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", groupId);
        bundle.putInt("id_0", chatId);
        activity.startActivity(GroupManageActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_manage;
    }

    @Override
    public void initView() {
        // Missing extras read as 0 and are passed on unchecked.
        groupId = getIntent().getIntExtra("id", 0);
        chatId = getIntent().getIntExtra("id_0", 0);
        tvTitle.setText(R.string.group_manage);
        tBar.setNavigationOnClickListener(new GroupManageBackClickListener(this));
    }

    /**
     * Any other view id does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_group_member) {
            GroupMemberActivity.start(activity, groupId);
        } else if (view.getId() == R.id.tv_admin_transfer) {
            AdminTransferActivity.start(activity, groupId, chatId);
        }
    }
}
