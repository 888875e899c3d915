/*
 * Builds the two tab fragments once in initView, ties them to the pager and tab strip, and starts
 * a rooms request, repeating the request on every restart. refreshTabs spreads whatever liveResult
 * holds at that moment, null included, to every tab.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.LiveResult;
import com.galvanex.zy.ui.template0.fra2.course.CourseListFragment;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.ArrayList;

/**
 * 我的直播: the user's live rooms, in two tabs, broadcast and one-to-one, each with its apply or
 * edit form. The rooms (api/live of the user) load on start and again on the way back from a
 * form; each load and each tab selection hands them to the tabs.
 */
public class MyLiveActivity extends MyBaseActivity {

    LiveResult liveResult;
    /** In tab order, as R.array.my_live_tabs names them: broadcast, then one-to-one. */
    ArrayList<Fragment> fragments;

    public static void start(BaseActivity activity) {
        activity.startActivity(MyLiveActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_live;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.my_live);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(new MyLiveBackListener(this));
        // Created before setViewPager and before the first load, so a load that finishes finds the
        // list already filled.
        fragments = new ArrayList<>();
        fragments.add(BroadcastFragment.newInstance());
        fragments.add(OneToOneFragment.newInstance());
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setOnTabSelectListener(new MyLiveTabListener(this));
        // The titles come from the string array by position, so the array needs as many entries as
        // the list, in the same order.
        tabLayout.setViewPager((ViewPager) findViewById(R.id.view_pager),
                getResources().getStringArray(R.array.my_live_tabs), this, fragments);
        loadLiveRooms();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A form may have opened or changed a room.
        loadLiveRooms();
    }

    private void loadLiveRooms() {
        // The request is keyed by the user id from RegionConfig, and the subscription goes into
        // rxManager along with the activity's other requests.
        rxManager.add(ApiFactory.createDefaultService().getLiveRoom(RegionConfig.getInstance().getUid(), ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new MyLiveResultCallback(this, true, context)));
    }

    /** Hands the rooms loaded last to every tab. */
    final void refreshTabs() {
        // Every fragment in the list is cast to CourseListFragment, so any other kind of tab added
        // here would throw ClassCastException.
        for (Fragment fragment : fragments) {
            ((CourseListFragment) fragment).setLiveResult(liveResult);
        }
    }
}
