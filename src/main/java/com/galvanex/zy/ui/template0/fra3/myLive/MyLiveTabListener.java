/*
 * When a tab is selected, casts the fragment at that index in activity.fragments to
 * CourseListFragment and hands it the activity's latest liveResult. Reselecting does nothing, and
 * a fragment of another type there throws ClassCastException.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galvanex.zy.ui.template0.fra2.course.CourseListFragment;

class MyLiveTabListener implements OnTabSelectListener{
    final MyLiveActivity activity;

    MyLiveTabListener(MyLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        CourseListFragment fragment = (CourseListFragment) activity.fragments.get(position);
        fragment.setLiveResult(activity.liveResult);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
