/*
 * Shows a full-page grid of live streams. initToolbar sets a combined title and a close listener.
 * initList then builds a two-column grid, creates a LiveStreamingListLoader, registers it for both
 * pull-to-refresh and load-more on the same IRecyclerView, and loads the first page. The act_tag
 * layout is shared with OneToOneActivity.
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

public class LiveStreamingListActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;
    LiveStreamingAdapter adapter;
    /**
     * Raw BaseListLoader. It is registered with the recycler view as both the load-more and the
     * refresh listener, so it must implement both interfaces.
     */
    private BaseListLoader presenter;
    HashMap<String, String> params;

    private void initList() {
        adapter = new LiveStreamingAdapter(context);
        irv.setLayoutManager(GridLayoutUtil.createGridLayoutManager(context, 2));
        irv.setAdapter(adapter);
        params = new HashMap<>();
        ParamsUtils.put(params, "type", 1);
        ParamsUtils.put(params, "limit", 10);
        // The loader gets the activity, adapter, recycler view and rxManager, so its requests are
        // added to this screen's rxManager.
        presenter = new LiveStreamingListLoader(this, adapter, irv, rxManager, context);
        // One object serves both gestures, so refreshing and paging share the loader's state.
        irv.setOnLoadMoreListener(presenter);
        irv.setOnRefreshListener(presenter);
        presenter.loadFirstPage();
    }

    private void initToolbar() {
        // The title is two strings joined with no separator: live_streaming followed by list.
        tvTitle.setText(getString(R.string.live_streaming) + getString(R.string.list));
        tBar.setNavigationOnClickListener(new LiveStreamingListCloseListener(this));
    }

    @Override
    public void initView() {
        initToolbar();
        initList();
    }

    public static void start(BaseActivity activity) {
        activity.startActivity(LiveStreamingListActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }
}
