/*
 * Shows every member of a chat in a five-column grid, loaded 45 at a time with pull-to-refresh and
 * load-more. initToolbar runs first and puts chat_id from extra "id" into params. initList then
 * adds limit 45, creates AllMemberListLoader and asks it for the first page. The search listener
 * is attached last, once the list exists.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.GroupMemberAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.galvanex.zy.viewListener.ListLoadListener;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

public class AllMemberActivity extends MyBaseActivity {
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.irv)
    IRecyclerView irv;

    GroupMemberAdapter memberAdapter;
    ListLoadListener loadMoreListener;
    /**
     * Gets chat_id in initToolbar and limit in initList, both before loadFirstPage requests
     * anything.
     */
    Map<String, String> params = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_all_member;
    }

    @Override
    public void initView() {
        initToolbar();
        initList();
        initSearch();
    }

    private void initList() {
        memberAdapter = new GroupMemberAdapter(context, true);
        irv.setAdapter(memberAdapter);
        irv.setLayoutManager(GridLayoutUtil.createGridLayoutManager(context, 5));
        // A limit of 45 equals the page size handed to the loader, which is nine full rows of the
        // five-column grid.
        ParamsUtils.put(params, "limit", 45);
        loadMoreListener = new AllMemberListLoader(this, memberAdapter, irv, rxManager, context, 45, true, false);
        irv.setOnLoadMoreListener(loadMoreListener);
        // One loader object handles both load-more and pull-to-refresh.
        irv.setOnRefreshListener(loadMoreListener);
        loadMoreListener.loadFirstPage();
    }

    private void initSearch() {
        svContent.setOnQueryTextListener(new AllMemberSearchListener(this));
    }

    private void initToolbar() {
        ParamsUtils.put(params, "chat_id", getIntent().getIntExtra("id", 0));
        tvTitle.setText(R.string.all_member);
        tBar.setNavigationOnClickListener(new HideKeyboardFinishListener(this));
    }

    public static void start(BaseActivity activity, int chatId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", chatId);
        activity.startActivity(AllMemberActivity.class, bundle);
    }
}
