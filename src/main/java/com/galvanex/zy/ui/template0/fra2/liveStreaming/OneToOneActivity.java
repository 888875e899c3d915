/*
 * Shows a full-page grid of one-to-one entries, built the same way as the live stream list. It
 * uses a two-column grid with OneToOneItemAdapter, a OneToOneListLoader registered as both the
 * refresh and the load-more listener, and an immediate first-page load. initView sets up the
 * toolbar before the list.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.LiveStreamingAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.galvanex.zy.viewListener.BaseListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;

public class OneToOneActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;
    /**
     * Declared as LiveStreamingAdapter. initList assigns a OneToOneItemAdapter here, so that class
     * must extend LiveStreamingAdapter.
     */
    LiveStreamingAdapter adapter;
    private BaseListLoader presenter;
    HashMap<String, String> params;

    private void initList() {
        adapter = new OneToOneItemAdapter(this, context);
        irv.setLayoutManager(GridLayoutUtil.createGridLayoutManager(context, 2));
        irv.setAdapter(adapter);
        params = new HashMap<>();
        ParamsUtils.put(params, "type", 2);
        ParamsUtils.put(params, "limit", 10);
        // The loader is tied to this screen's rxManager and serves refresh, load-more and the
        // first load.
        presenter = new OneToOneListLoader(this, adapter, irv, rxManager, context);
        irv.setOnLoadMoreListener(presenter);
        irv.setOnRefreshListener(presenter);
        presenter.loadFirstPage();
    }

    private void initToolbar() {
        // The title joins one_to_one and list with no separator.
        tvTitle.setText(getString(R.string.one_to_one) + getString(R.string.list));
        // The close listener receives this activity.
        tBar.setNavigationOnClickListener(new OneToOneCloseListener(this));
    }

    @Override
    public void initView() {
        initToolbar();
        initList();
    }

    public static void start(BaseActivity activity) {
        activity.startActivity(OneToOneActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }
}
