/*
 * Plays a course's chapter videos. It reads the course id and title from the intent and loads the
 * course detail; once CoursePlayLoadCallback stores the result, intro and chapter tabs are built
 * with the chapter tab open. As the chapter fragment's callback, it updates the title, cover and
 * player source when a chapter is chosen and records that chapter's id. Player start and
 * completion call saveChapterProgress, which passes the course and chapter ids to
 * ChapterUpdateService. The service is stopped in onDestroy, and videos are released on pause.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra2.ChapterItem;
import com.galvanex.zy.entity.fra2.CourseResult;
import com.galvanex.zy.service.ChapterUpdateService;
import com.galvanex.zy.views.MyJzvdStd;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.glideUtil.GlideImageHelper;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoursePlayActivity extends MyBaseActivity implements CourseChapterFragment1.Callback {
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.t_bar) Toolbar tBar;
    @BindView(R.id.tab_layout) SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.jz_std) MyJzvdStd jzStd;
    @BindView(R.id.appbar_lay) AppBarLayout appbarLay;
    @BindArray(R.array.course_tabs) String[] courseTabs;


    private int courseId;
    /**
     * Set only by onChapterSelected; it stays 0 until a chapter is chosen, and saveChapterProgress
     * sends whatever value it holds.
     */
    private int chapterId;

    ArrayList<CourseListFragment> fragments;
    /**
     * Assigned by CoursePlayLoadCallback before initTabs runs, so ChapterTabListener always finds
     * it set when it passes it to a fragment.
     */
    CourseResult course;

    @Override
    public int getLayoutId() {
        return R.layout.act_course_play;
    }


    @Override
    public void initView() {
        initIntentData();
        // The tabs are built in the load callback's success handler, not here.
        loadCourse();
        setupPlayer();
    }

    private void loadCourse() {
        rxManager.add(ApiFactory.createDefaultService().getCourseDetail(courseId, ApiFactory.getBaseUrl()).compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new CoursePlayLoadCallback(this, true, context))); }



    final void initTabs() {
        fragments = new ArrayList<>();
        fragments.add(CourseIntroFragment.newInstance());
        fragments.add(CourseChapterFragment1.newInstance());

        tabLayout.setOnTabSelectListener(new ChapterTabListener(this));
        tabLayout.setViewPager(viewPager, courseTabs, context, fragments);
        // Index 1 is the chapter fragment added above, so the screen opens on the chapter list.
        tabLayout.setCurrentTab(1);
    }

    private void setupPlayer() {
        // Both video start and video completion report progress through this callback.
        jzStd.setCallback(new CoursePlayVideoCallback(this));
    }


    private void initIntentData() {
        Intent intent = getIntent();
        courseId = intent.getIntExtra("id", 0);
        tvTitle.setText(intent.getStringExtra("title"));
        tBar.setNavigationOnClickListener(v -> {
            // Jzvd.backPress returns true when the player consumes the press, for example by
            // leaving fullscreen; only when it returns false does the toolbar close the screen.
            if (!Jzvd.backPress()) {
                ActivityUtil.finish(context);
            }
        });

    }


    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the progress service that saveChapterProgress started before the activity is torn
        // down.
        ChapterUpdateService.stop(context);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing videos after super.onPause stops playback whenever the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void applySkinColor() {
        int color = SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
        tabLayout.setIndicatorColor(color);
        tabLayout.setTextSelectColor(color);
    }

    final void saveChapterProgress() {
        // The ids are collected into a string-keyed map under course_id and chapter_id for the
        // service.
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "course_id", courseId);
        ParamsUtils.put(params, "chapter_id", chapterId);
        ChapterUpdateService.start(context, params);
    }

    public static void start(BaseActivity activity, int courseId, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", courseId);
        bundle.putString("title", title);
        activity.startActivity(CoursePlayActivity.class, bundle);
    }

    @Override
    public void onChaptersLoaded(List<ChapterItem> items) {
        jzStd.V();
    }

    @Override
    public void onChapterSelected(ChapterItem item) {
        // The chapter name and title are joined with the space_1 string, and the same text goes to
        // the toolbar and to the player.
        String title = item.getName() + getString(R.string.space_1) + item.getTitle();
        tvTitle.setText(title);
        GlideImageHelper.loadVideoCover(context, jzStd.thumbImageView, item.getVideo_file());
        jzStd.w();
        jzStd.setUp(item.getVideo_file(), title);
        // chapterId changes only after setUp, so progress saved from this point on refers to the
        // new chapter.
        chapterId = item.getId();
    }

}
