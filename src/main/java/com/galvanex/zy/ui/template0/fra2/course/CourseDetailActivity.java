/*
 * Shows one course's detail screen. It reads the course id and title from the launching intent,
 * requests the course detail, and listens on rxManager for "course_detail_update" events. initTabs
 * builds an intro tab and a chapter tab. updateActionState switches the bottom bar between a buy
 * button with an optional audition entry and a start or continue learning button. Clicks on those
 * views reach onViewClicked, which either opens CoursePlayActivity or shows a buy confirmation
 * dialog that is created only once.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.BrowserUtil;
import com.galvanex.zy.entity.fra2.CourseResult;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;

public class CourseDetailActivity extends MyBaseActivity {

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.t_bar) Toolbar tBar;
    @BindView(R.id.tab_layout) SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;

    @BindView(R.id.line_menu) LinearLayout lineMenu;
    @BindView(R.id.iv_cover) ImageView ivCover;
    @BindView(R.id.line_audition) LinearLayout lineAudition;
    @BindView(R.id.tv_buy) TextView tvBuy;
    @BindView(R.id.tv_start_learn) TextView tvStartLearn;

    @BindArray(R.array.course_tabs) String[] courseTabs;

    /**
     * Read from the "id" extra, or 0 when that extra is absent; the detail and order requests both
     * send it.
     */
    private int courseId;
    private AlertDialog dialog;

    ArrayList<CourseListFragment> fragments;
    /**
     * Must be non-null before the audition or start-learn views are clicked, because onViewClicked
     * reads its data id.
     */
    CourseResult courseResult;

    @Override
    public int getLayoutId() {
        return R.layout.act_course_detail;
    }

    private void observeUpdates() {
        rxManager.on("course_detail_update", new CourseUpdateListener(this));
    }

    @Override
    public void initView() {
        // Intent data is read first because loadDetail sends courseId.
        initIntentData();
        loadDetail(true);
        observeUpdates();
    }

    @Override
    protected void applySkinColor() {
        int color = SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
        tabLayout.setIndicatorColor(color);
        tabLayout.setTextSelectColor(color);
    }

    /**
     * Builds new fragments on each call and hands them, with the courseTabs titles, to the tab
     * layout: position 0 is the intro and position 1 the chapters.
     */
    final void initTabs() {
        fragments = new ArrayList<>();
        fragments.add(CourseIntroFragment.newInstance());
        fragments.add(CourseChapterFragment0.newInstance());

        tabLayout.setOnTabSelectListener(new DetailTabListener(this));
        tabLayout.setViewPager(viewPager, courseTabs, context, fragments);
    }

    /**
     * showLoading is passed to the load callback; the subscription is added to rxManager so it
     * shares the activity's lifetime.
     */
    final void loadDetail(boolean showLoading) {
        rxManager.add(ApiFactory.createDefaultService().getCourseDetail(courseId, ApiFactory.getBaseUrl()).compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new CourseDetailLoadCallback(this, true, context, showLoading))); }


    /**
     * Records a coin order for this course, sending courseId with the values "course" and 1.
     */
    final void buyCourse() {
        rxManager.add(ApiFactory.createDefaultService().recordCoinOrderAddress(courseId, "course", 1)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new CourseOrderCallback(this, context)));
    }

    @OnClick({R.id.line_audition, R.id.tv_buy, R.id.tv_start_learn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_audition:
                // The audition entry opens the player for the loaded course, using the audition
                // string as its title.
                CoursePlayActivity.start(context,courseResult.getData().getId(),getString(R.string.audition));

                break;
            case R.id.tv_buy:
                showBuyDialog();
                break;
            case R.id.tv_start_learn:
                // The button's current text, start or continue, becomes the player's title.
                CoursePlayActivity.start(context,courseResult.getData().getId(),tvStartLearn.getText().toString());
                break;
        }
    }

    void updateActionState(CourseResult result) {
        // When is_order is 0, the price label is built from the rmb string, the sale price and the
        // buy string, and the audition row shows only when is_try is 1.
        if (result.getIs_order() == 0) {
            //未购买
            tvBuy.setText(getString(R.string.rmb) + result.getData().getSale_price() + getString(R.string.buy));
            tvBuy.setVisibility(View.VISIBLE);
            tvStartLearn.setVisibility(View.GONE);
            BrowserUtil.setVisible(lineAudition, result.getIs_try() == 1);
        } else {
            //已购买
            if (result.getRatio() == 0) {
                //未开始学习
                tvStartLearn.setText(R.string.start_learn);
            } else {
                //继续学习
                tvStartLearn.setText(R.string.continue_learn);
            }
            tvStartLearn.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.GONE);
            lineAudition.setVisibility(View.GONE);
        }
        // The menu becomes visible here whichever branch ran, so it stays hidden until a result
        // has been applied.
        lineMenu.setVisibility(View.VISIBLE);
    }

    private void showBuyDialog() {
        // The dialog is built on the first call and reused; later calls only show it again.
        if (dialog == null) {
            dialog = DialogHelp.getConfirmDialog(context, getString(R.string.sure_buy), getString(R.string.yes),
                    getString(R.string.no), new BuyConfirmListener(this), null)
                    .create();
        }
        dialog.show();
    }


    private void initIntentData() {
        Intent intent = getIntent();
        courseId = intent.getIntExtra("id", 0);
        tvTitle.setText(intent.getStringExtra("title"));
        tBar.setNavigationOnClickListener(new DetailBackListener(this));
    }

    /**
     * Puts the course id and toolbar title into a Bundle under the "id" and "title" keys that
     * initIntentData reads.
     */
    public static void start(BaseActivity activity, int courseId,String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", courseId);
        bundle.putString("title", title);
        activity.startActivity(CourseDetailActivity.class, bundle);
    }
}
