/*
 * Detail screen for one one-to-one entry. It reads the entry's id, requests getLiveDetail and the
 * first page of skills, and can later start and finish a chat. Tapping tv_start_live_streaming
 * sends getChatStart for liveId. A true "callsingle_activity_finish" event sends getChatFinish
 * with the chat_id held in chatResult. bindData copies liveData into the banner, the text fields
 * and three badge icons.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.LiveSkillAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.BrowserUtil;
import com.galvanex.zy.util.GridLayoutUtil;
import com.galvanex.zy.entity.fra2.LiveData;
import com.galvanex.zy.entity.fra2.LiveSkillItem;
import com.galvanex.zy.entity.fra3.ChatStartResult;
import com.galvanex.zy.viewListener.BaseListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonwidget.LoadingDialogHelper;
import com.ma32767.common.commonwidget.banner.BannerHelper;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.youth.banner.Banner;

import java.util.HashMap;

public class OneToOneDetailActivity extends MyBaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_learn)
    TextView tvLearn;
    @BindView(R.id.irv)
    IRecyclerView irv;
    @BindView(R.id.iv_identity_sign)
    ImageView ivIdentitySign;
    @BindView(R.id.iv_student_sign)
    ImageView ivStudentSign;
    @BindView(R.id.iv_promise_sign)
    ImageView ivPromiseSign;
    /**
     * Read from the "id" extra in initData, and 0 when the extra is missing. loadDetail and
     * startLive both send it.
     */
    int liveId;
    private BannerHelper bannerHelper;
    /**
     * Read by every line of bindData, so it must be non-null before bindData runs.
     */
    LiveData liveData;
    private LiveSkillAdapter skillAdapter;
    private BaseListLoader<LiveSkillItem> skillPresenter;
    /**
     * finishChat calls getChat_id() on this, so it must hold a result before a finish event
     * arrives.
     */
    ChatStartResult chatResult;

    public static void start(BaseActivity activity, int id) {
        Bundle extras = new Bundle();
        extras.putInt("id", id);
        activity.startActivity(OneToOneDetailActivity.class, extras);
    }

    /**
     * Only the first picture from getPics goes to the banner. Each price line joins a label, the
     * number and a unit string; for example, a chat price of 5 gives chat + "5" + coin_minute.
     * Each badge shows only when its flag equals 1, and 0 or any other value hides it.
     */
    final void bindData() {
        bannerHelper.setImages(context, BrowserUtil.getFirstPic(liveData.getPics()));
        tvNick.setText(liveData.getNickname());
        tvSchool.setText(liveData.getSchool_name());
        tvChat.setText(getString(R.string.chat) + liveData.getChat_price() + getString(R.string.coin_minute));
        tvLearn.setText(getString(R.string.learn) + liveData.getStudy_price() + getString(R.string.coin_minute));
        BrowserUtil.setVisible(ivIdentitySign, liveData.getIs_auth_idcard() == 1);
        BrowserUtil.setVisible(ivStudentSign, liveData.getIs_auth_student() == 1);
        BrowserUtil.setVisible(ivPromiseSign, liveData.getIs_auth_live() == 1);
    }

    private void initSkillList() {
        skillAdapter = new LiveSkillAdapter(context);
        irv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        irv.setRefreshHeaderContainerBackgroundColor(R.color.bg_02);
        irv.setAdapter(skillAdapter);
        // Skills go in a single-column linear list. The loader is created here but loads only when
        // loadDetail calls loadFirstPage.
        skillPresenter = new OneToOneSkillLoader(this, skillAdapter, irv, rxManager, context, Integer.MAX_VALUE, true, true);
    }

    /**
     * Sends the chat_id stored in chatResult to getChatFinish. It runs only from the finish event
     * below.
     */
    private void finishChat() {
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "chat_id", chatResult.getChat_id());
        rxManager.add(ApiFactory.createDefaultService()
                .getChatFinish(params)
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new OneToOneDetailResultCallback(this, context)));
    }

    /**
     * Sends this entry's liveId to getChatStart.
     */
    private void startLive() {
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "live_id", liveId);
        rxManager.add(ApiFactory.createDefaultService()
                .getChatStart(params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new OneToOneChatStartCallback(this, context)));
    }

    private void loadDetail() {
        rxManager.add(ApiFactory.createDefaultService()
                .getLiveDetail(liveId, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new OneToOneDetailDataCallback(this, true, context)));
        // The skill list starts loading right after the detail request is added to rxManager.
        skillPresenter.loadFirstPage();
    }

    /**
     * Must run before initSkillList and loadDetail: loadDetail sends liveId, and bindData uses
     * bannerHelper.
     */
    protected void initData() {
        liveId = getIntent().getIntExtra("id", 0);
        bannerHelper = new BannerHelper(banner);
    }

    private void listenChatFinish() {
        // Only a true value on "callsingle_activity_finish" triggers finishChat. A false value is
        // ignored.
        rxManager.on("callsingle_activity_finish", (Boolean isFinish) -> {
            if (isFinish) {
                finishChat();
            }
        });
    }

    @Override
    public void initView() {
        // The order matters: loadDetail needs liveId from initData and skillPresenter from
        // initSkillList.
        LoadingDialogHelper.show(context, true);
        initData();
        initSkillList();
        loadDetail();
        listenChatFinish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_one_to_one_detail;
    }

    @OnClick({R.id.iv_back, R.id.tv_start_live_streaming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // This back button finishes the screen directly, with no Jzvd check, unlike the
                // live stream screens.
                ActivityUtil.finish(context);
                break;
            case R.id.tv_start_live_streaming:
                // Sends getChatStart for liveId, and the response goes to
                // OneToOneChatStartCallback.
                startLive();
                break;
        }
    }
}
