/*
 * Lists the user's works in an IRecyclerView that pages through WorkListLoader. initView sets up
 * the toolbar and then the list. prepareViews keeps the recycler's own load-more footer and builds
 * an empty-state page, and WorkLoadCallback swaps between the two after each load. The adapter,
 * params, defaultView and footerView fields are package-visible because the loader and the
 * callback read them directly.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.MyWorkAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.viewListener.BaseListLoader;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的作品
 */

public class MyWorkActivity extends MyBaseActivity {
    public static void start(BaseActivity baseActivity) {
        baseActivity.startActivity(MyWorkActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }

    @Override
    public void initView() {
        setupToolbar();
        setupList();
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;

    /**
     * Read by WorkListLoader for each request and by WorkLoadCallback to test for an empty list.
     */
    MyWorkAdapter adapter;
    Map<String, String> params;
    private BaseListLoader pageLoader;

    View defaultView;
    View footerView;

    @Override
    protected void prepareViews() {
        super.prepareViews();
        // Saved before any swap, so this is the recycler's original footer that WorkLoadCallback
        // restores once works exist.
        footerView = irv.getLoadMoreFooterView();
        // Inflated with no parent because it is only attached later, as the footer.
        defaultView = LayoutInflater.from(context).inflate(R.layout.lay_default_page_1, null);
        ImageView view = defaultView.findViewById(R.id.iv_default);
        view.setImageDrawable(com.zhy.changeskin.d_2.a().b().c("skin_no_work"));
        TextView tv = defaultView.findViewById(R.id.tv_default);
        // The empty page uses the work-specific hint text.
        tv.setText(R.string.my_work_tips);
    }

    /*
    * 设置列表
    * */
    private void setupList() {
        //使用单列显示
        adapter = new MyWorkAdapter(context, super.rxManager);
        // Unlike the course adapter, this one is also given the activity's rxManager.
        irv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        //添加对应的列表适配器
        irv.setAdapter(adapter);
        //添加网络请求参数
        params = new HashMap<>();
        // Page size of 10; "min_id" is added later, for each request, by WorkListLoader.
        ParamsUtils.put(params, "limit", 10);
        // The adapter and params are assigned above because createRequest reads both through this
        // activity.
        pageLoader = new WorkListLoader(this, adapter, irv, super.rxManager, context);
        //设置列表的回调
        pageLoader.setCallback(new WorkLoadCallback(this));
        // One loader object answers both pull-to-refresh and load-more.
        irv.setOnRefreshListener(pageLoader);
        irv.setOnLoadMoreListener(pageLoader);

        // The first load starts only after the callback and listeners are attached, so its result
        // already reaches WorkLoadCallback.
        pageLoader.startRefresh();
    }

    /*
    * 设置标题栏
    * */
    private void setupToolbar() {
        tvTitle.setText(R.string.my_work);
        tBar.setNavigationOnClickListener(new WorkBackListener(this));
    }
}
