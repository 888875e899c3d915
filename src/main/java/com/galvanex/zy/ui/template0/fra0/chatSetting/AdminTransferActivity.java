/*
 * Screen for handing a group's owner role to another member. initView first reads the group id
 * ("id") and chat id ("id_0") and wires the back button. It then builds the member list and
 * requests the members by groupId. Tapping a member goes to AdminTransferItemClickListener, and
 * confirmTransfer shows a yes/no dialog whose yes handler holds the chosen contact. transferAdmin
 * posts that member's uid as the group update.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.MainContactAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.HashMap;
import java.util.Map;

public class AdminTransferActivity extends MyBaseActivity {
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Set from extra "id". Both getMember and updateChatGroup use this value.
     */
    private int groupId;
    private int chatId;

    /**
     * Each call to confirmTransfer replaces this with a newly built dialog.
     */
    private AlertDialog confirmDialog;

    MainContactAdapter adminAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_admin_transfer;
    }

    @Override
    public void initView() {
        // initData must come first, because loadAdmins reads groupId, which stays 0 until initData
        // sets it.
        initData();
        initList();
        loadAdmins();
    }

    /**
     * 加载成员列表
     */
    private void loadAdmins() {
        // Members are loaded by groupId, and the transfer is posted against the same group.
        rxManager.add(ApiFactory.createDefaultService().getMember(groupId, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new AdminTransferListCallback(this, true, context))
        );
    }

    private void initList() {
        adminAdapter = new MainContactAdapter(context, rxManager);
        adminAdapter.setOnItemClickListener(new AdminTransferItemClickListener(this));
        rv.setAdapter(adminAdapter);
        rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        rv.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.e_2(context,
                LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(14f), DisplayUtil.dip2px(14f)));
    }

    protected void initData() {
        groupId = getIntent().getIntExtra("id", 0);
        chatId = getIntent().getIntExtra("id_0", 0);
        tvTitle.setText(R.string.admin_transfer);
        tBar.setNavigationOnClickListener(new AdminTransferBackClickListener(this));
    }

    /**
     * 群主转让
     */
    void transferAdmin(ContactItem contactItem) {
        Map<String, String> map = new HashMap<>();
        // The uid is sent as text built by appending an empty string, so tuid 42 becomes "42".
        ParamsUtils.put(map, "uid", contactItem.getTuid() + "");
        // Only uid goes in the body; the groupId argument names the group being updated.
        rxManager.add(ApiFactory.createDefaultService().updateChatGroup(groupId, map)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new AdminTransferResultCallback(this, context))
        );
    }

    /**
     * Arguments come groupId first, then chatId, matching keys "id" and "id_0";
     * AddMemberActivity.start takes the two ids in the opposite order.
     */
    public static void start(BaseActivity activity, int groupId, int chatId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", groupId);
        bundle.putInt("id_0", chatId);
        activity.startActivity(AdminTransferActivity.class, bundle);
    }

    /**
     * 确认转让
     */
    void confirmTransfer(ContactItem contactItem) {
        confirmDialog = DialogHelp.getConfirmDialog(context,
                String.format(getString(R.string.sure_transfer), contactItem.getMyName()),
                getString(R.string.yes),
                getString(R.string.no),
                new AdminTransferConfirmListener(this, contactItem), null)
                .create();
        // A touch outside does not close the dialog, so the user has to answer with one of its
        // buttons.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }
}
