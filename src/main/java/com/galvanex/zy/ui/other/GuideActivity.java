/*
 * First-run guide screen. Unless a stored flag is 0, it shows four pages in a ViewPager alongside
 * four dot views, and the open button on the last page leaves the guide. When the flag is 0, it
 * goes straight to SplashActivity and finishes. Pages are inflated once and reused by the adapter,
 * which relies on guideImages and guidePages matching in length and order.
 */
package com.galvanex.zy.ui.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.SPUtils;
import com.ma32767.common.glideUtil.GlideImageHelper;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends MyBaseActivity {

    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * The stored key must stay spelled exactly as it is. Otherwise saved values are missed and the
     * default of 1 shows the guide again.
     */
    private final String firstUseKey = "isFisrtUse";

    boolean isLastPage = false;
    boolean isDragging = false;
    int currentPage = 0;

    private List<View> guidePages;
    private LayoutInflater inflater;
    List<View> dotViews;
    int[] guideImages;

    @Override
    public void initView() {
        initData();
        // A missing value reads as 1, so the guide shows on a fresh install. Only a stored 0 skips
        // it.
        if (SPUtils.getSharedIntData(firstUseKey, 1) == 0) {
            SplashActivity.start(hostActivity);
            ActivityUtil.finish(hostActivity);
            return;
        }
        guideImages = new int[]{
                R.mipmap.guide_0,
                R.mipmap.guide_1,
                R.mipmap.guide_2,
                R.mipmap.guide_3};
        guidePages = new ArrayList<>();

        inflater = LayoutInflater.from(hostActivity);

        guidePages.add(inflater.inflate(R.layout.cell_guide_0, null));
        guidePages.add(inflater.inflate(R.layout.cell_guide_1, null));
        guidePages.add(inflater.inflate(R.layout.cell_guide_2, null));
        guidePages.add(inflater.inflate(R.layout.cell_guide_3, null));
        // guideImages.length - 1 is 3 here, which is the index of cell_guide_3, the page that
        // holds bt_open.
        guidePages.get(guideImages.length - 1).findViewById(R.id.bt_open).setOnClickListener(new GuideOpenClickListener(this));
        dotViews = new ArrayList<>();
        dotViews.add(findViewById(R.id.v_dot0));
        dotViews.add(findViewById(R.id.v_dot1));
        dotViews.add(findViewById(R.id.v_dot2));
        dotViews.add(findViewById(R.id.v_dot3));
        vp.setAdapter(new GuidePagerAdapter());
        vp.addOnPageChangeListener(new GuidePageChangeListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_guide;
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages serve as their own keys, because instantiateItem returns the page view itself.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the cached view. It stays in guidePages and is added again when the
            // pager revisits that position.
            container.removeView(guidePages.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(guidePages.get(position));
            ImageView iv = guidePages.get(position).findViewById(R.id.iv);
            // The image is reloaded every time a page is instantiated, not once at inflation.
            GlideImageHelper.displayResource(hostActivity, iv, guideImages[position]);
            return guidePages.get(position);
        }
    }
}
