/*
 * Lists the members of one group so the user can pick whom to mention. start passes the group id
 * under "id"; setupToolbar reads it, then loadMembers fetches the members through the default API
 * service. GroupMembersSubscriber handles the response, and the subscription is held in
 * mRxManager. Taps on a member go to AtMemberClickListener.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.MainContactAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.rx.RxSchedulerUtil;

public class SelectAtMemberActivity extends MyBaseActivity {

    MainContactAdapter memberAdapter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;

    @BindView(R.id.rv)
    RecyclerView rv;

    private int groupId;

    @Override
    public int getLayoutId() {
        return R.layout.act_admin_transfer;
    }

    @Override
    public void initView() {
        // setupToolbar must run before loadMembers because it sets groupId; otherwise the request
        // goes out with id 0.
        setupToolbar();
        setupRecyclerView();
        loadMembers();
    }

    private void setupRecyclerView() {
        memberAdapter = new MainContactAdapter(mContext, mRxManager);
        memberAdapter.a(new AtMemberClickListener(this));
        rv.setAdapter(memberAdapter);
        rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(mContext));

        // Spacing of 14dp, converted to pixels, is passed as the last two arguments.
        rv.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.e_2(mContext, LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(14), DisplayUtil.dip2px(14)));
    }

    private void setupToolbar() {
        // Falls back to 0 when the intent carries no id.
        groupId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(R.string.select_at_people);
        tBar.setNavigationOnClickListener(new SelectAtMemberBackListener(this));
    }

    private void loadMembers() {
        mRxManager.add(ApiFactory.createDefaultService().getMember(groupId, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new GroupMembersSubscriber(this, true, mContext)));

    }

    public static void start(BaseActivity activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        // Uses the same "id" key that setupToolbar reads.
        activity.startActivity(SelectAtMemberActivity.class, bundle);
    }
}
