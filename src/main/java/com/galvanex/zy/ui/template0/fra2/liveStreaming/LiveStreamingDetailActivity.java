/*
 * Shows a single live stream. start passes the stream's id as the "id" extra. initView shows a
 * loading dialog, reads that id and requests getLiveDetail, whose response goes to
 * LiveStreamingDataCallback. Back handling gives Jzvd the first chance to consume a press before
 * the screen closes, and pausing releases all players.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.views.MyJzLive;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonwidget.LoadingDialogHelper;
import com.ma32767.common.rx.RxSchedulerUtil;

public class LiveStreamingDetailActivity extends MyBaseActivity {

    /**
     * The id goes in the "id" extra, which initView reads back.
     */
    public static void start(BaseActivity activity, int id) {
        Bundle extras = new Bundle();
        extras.putInt("id", id);
        activity.startActivity(LiveStreamingDetailActivity.class, extras);
    }

    /**
     * Taken from the intent. If the extra is missing it is 0, and the detail request is then sent
     * with 0.
     */
    private int liveId;
    @BindView(R.id.jz_live)
    MyJzLive jzLive;

    private void loadDetail() {
        rxManager.add(ApiFactory.createDefaultService()
                .getLiveDetail(liveId, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new LiveStreamingDataCallback(this, true, context)));
    }

    @Override
    public void initView() {
        LoadingDialogHelper.show(context, true);
        liveId = getIntent().getIntExtra("id", 0);
        loadDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_live_streaming_detail;
    }

    /**
     * The back icon finishes the screen only when Jzvd.backPress() returns false.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        if (!Jzvd.backPress()) {
            ActivityUtil.finish(context);
        }
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player whenever the screen is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        jzLive.E();
    }
}
