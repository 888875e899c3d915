/*
 * Hosts a screen with a jz_live player, header fields and two two-column grids: one for live
 * streams (type 1) and one for one-to-one entries (type 2), each filled by its own BaseListLoader.
 * initView sets up the toolbar, builds both grids and their loaders, and then calls
 * requestStickyLive. That method asks getLiveStream for a single sticky entry and starts the first
 * page of both loaders. Back presses and toolbar navigation go to Jzvd first, so an active player
 * can consume them, and pausing releases all players.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.LiveStreamingAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.BrowserUtil;
import com.galvanex.zy.util.GridLayoutUtil;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;
import com.galvanex.zy.views.MyJzLive;
import com.galvanex.zy.viewListener.BaseListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.zhy.changeskin.SkinManager;

import java.util.HashMap;
import java.util.Map;

public class LiveStreamingActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.jz_live)
    MyJzLive jzLive;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.v_live_streaming)
    View vLiveStreaming;
    @BindView(R.id.irv_live_streaming)
    IRecyclerView irvLiveStreaming;
    @BindView(R.id.v_one_to_one)
    View vOneToOne;
    @BindView(R.id.irv_one_to_one)
    IRecyclerView irvOneToOne;
    LiveStreamingAdapter liveStreamingAdapter;
    /**
     * Created in initLiveStreamingList. requestStickyLive calls loadFirstPage on it, so it must
     * exist before that call, and the same holds for oneToOnePresenter.
     */
    BaseListLoader<LiveStreamingItem> liveStreamingPresenter;
    LiveStreamingAdapter oneToOneAdapter;
    BaseListLoader<LiveStreamingItem> oneToOnePresenter;
    Map<String, String> liveStreamingParams;
    Map<String, String> oneToOneParams;

    /**
     * Opens this screen with no extras.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity(LiveStreamingActivity.class);
    }

    /**
     * Each header row opens its full list screen: rel_live_streaming opens
     * LiveStreamingListActivity and rel_one_to_one opens OneToOneActivity.
     */
    @OnClick({R.id.rel_live_streaming, R.id.rel_one_to_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_live_streaming:
                LiveStreamingListActivity.start(context);
                break;
            case R.id.rel_one_to_one:
                OneToOneActivity.start(context);
                break;
        }
    }

    /**
     * Requests at most one entry (limit 1) with is_sticky set to 1, and hands the response to
     * LiveStreamingInfoCallback. The first-page loads of both grids are issued right after the
     * request is added to rxManager.
     */
    private void requestStickyLive() {
        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "is_sticky", 1);
        ParamsUtils.put(params, "limit", 1);
        rxManager.add(ApiFactory.createDefaultService()
                .getLiveStream(params, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new LiveStreamingInfoCallback(this, true, context)));
        liveStreamingPresenter.loadFirstPage();
        oneToOnePresenter.loadFirstPage();
    }

    private void initLiveStreamingList() {
        liveStreamingAdapter = new LiveStreamingAdapter(context);
        // Both grids use the same two-column grid layout manager.
        irvLiveStreaming.setLayoutManager(GridLayoutUtil.createGridLayoutManager(context, 2));
        irvLiveStreaming.setAdapter(liveStreamingAdapter);
        liveStreamingParams = new HashMap<>();
        ParamsUtils.put(liveStreamingParams, "is_index", 1);
        ParamsUtils.put(liveStreamingParams, "type", 1);
        liveStreamingPresenter = new LiveStreamingFeedLoader(this, liveStreamingAdapter, irvLiveStreaming, rxManager, context, Integer.MAX_VALUE, true, true);
    }

    private void initOneToOneList() {
        // OneToOneAdapter reuses the live stream cell and then changes it for one-to-one entries:
        // it hides rel_bg and shows the school name.
        oneToOneAdapter = new OneToOneAdapter(this, context);
        irvOneToOne.setLayoutManager(GridLayoutUtil.createGridLayoutManager(context, 2));
        irvOneToOne.setAdapter(oneToOneAdapter);
        oneToOneParams = new HashMap<>();
        ParamsUtils.put(oneToOneParams, "is_index", 1);
        ParamsUtils.put(oneToOneParams, "type", 2);
        oneToOnePresenter = new OneToOneFeedLoader(this, oneToOneAdapter, irvOneToOne, rxManager, context, Integer.MAX_VALUE, true, true);
    }

    private void initToolbar() {
        tvTitle.setText(R.string.live_streaming);
        // Navigation finishes the screen only when Jzvd.backPress() returns false, so a player
        // that handles back keeps the screen open.
        tBar.setNavigationOnClickListener(view -> {
            if (!Jzvd.backPress()) {
                ActivityUtil.finish(context);
            }
        });
    }

    @Override
    public void initView() {
        // Order matters: requestStickyLive calls loadFirstPage on both loaders, and they stay null
        // until both init methods have run.
        initToolbar();
        initLiveStreamingList();
        initOneToOneList();
        requestStickyLive();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_live_streaming;
    }

    @Override
    public void onBackPressed() {
        // Follows the same rule as the toolbar: Jzvd gets the back press first, and the activity
        // handles it only when Jzvd does not.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player whenever this screen is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        jzLive.E();
    }

    @Override
    protected void applySkin() {
        super.applySkin();
        // Both section marker views take the skin's main color, which is looked up by the resource
        // name stored in skin_main_color, so a skin change recolors them.
        BrowserUtil.setViewColor(vLiveStreaming, SkinManager.getInstance().getResourceManager().getColor(context.getString(R.string.skin_main_color)));
        BrowserUtil.setViewColor(vOneToOne, SkinManager.getInstance().getResourceManager().getColor(context.getString(R.string.skin_main_color)));
    }
}
