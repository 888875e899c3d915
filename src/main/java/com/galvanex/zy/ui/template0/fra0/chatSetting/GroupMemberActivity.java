/*
 * Lists the group's members for selection, loading them once through getMember; the reply goes to
 * GroupMemberListCallback. The toolbar's always-visible delete item goes to
 * GroupMemberMenuListener. checkSelection shows a prompt and returns false when nothing is picked.
 * deleteMembers sends the group id with the picked chat ids and leaves the outcome to
 * DeleteMemberResultCallback.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ContactSelectAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulerUtil;

/**
 * The group's other members, to pick and remove from the group.
 */
public class GroupMemberActivity extends MyBaseActivity {
    Toolbar tBar;
    TextView tvTitle;
    RecyclerView rv;

    ContactSelectAdapter adapter;
    private int groupId;

    public static void start(BaseActivity activity, int groupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", groupId);
        activity.startActivity(GroupMemberActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        // This screen reuses the admin transfer layout, whose t_bar, tv_title and rv ids it looks
        // up below.
        return R.layout.act_admin_transfer;
    }

    @Override
    public void initView() {
        // A missing "id" extra reads as 0, which then goes into both requests.
        groupId = getIntent().getIntExtra("id", 0);
        tBar = findViewById(R.id.t_bar);
        tvTitle = findViewById(R.id.tv_title);
        rv = findViewById(R.id.rv);
        tvTitle.setText(R.string.group_member);
        tBar.setNavigationOnClickListener(new GroupMemberBackClickListener(this));
        // The item is added in code, so there is no menu resource for it.
        tBar.getMenu().add(R.string.delete)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new GroupMemberMenuListener(this));
        adapter = new ContactSelectAdapter(context);
        rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        rv.setAdapter(adapter);
        rxManager.add(ApiFactory.createDefaultService().getMember(groupId, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new GroupMemberListCallback(this, true, context)));
    }

    /** Whether a member is picked; if not, says so. */
    boolean checkSelection() {
        // A null id list is the no-selection case: a toast appears and false is returned.
        if (adapter.getSelectedChatIds() == null) {
            ToastUitl.showShort(R.string.please_select);
            return false;
        }
        return true;
    }

    /** Removes the picked members from the group. */
    void deleteMembers() {
        // The picked ids are read again when the request is made, so they reflect the selection at
        // that moment.
        rxManager.add(ApiFactory.createDefaultService().removeChatMember(groupId, adapter.getSelectedChatIds())
                .compose(RxSchedulerUtil.<CommonResult>applySchedulers())
                .subscribe(new DeleteMemberResultCallback(this, context)));
    }
}
