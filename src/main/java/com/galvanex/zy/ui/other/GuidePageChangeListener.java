/*
 * Keeps GuideActivity's paging state in step with the ViewPager. It writes isDragging, isLastPage
 * and currentPage straight into the activity, and it moves the selected look from the old
 * indicator dot to the new one. Scroll offsets are ignored.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvanex.zy.R;

/**
 * {@link ViewPager.OnPageChangeListener} for {@link GuideActivity}.
 */
class GuidePageChangeListener implements ViewPager.OnPageChangeListener
{
    final GuideActivity activity;

    GuidePageChangeListener( GuideActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        // isDragging stays true only while the user drags.
        // Idle and settling both clear it.
        if (state == ViewPager.SCROLL_STATE_DRAGGING)
        {
            activity.isDragging = true;
        } else
            {
            activity.isDragging = false;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
        // With 4 guide images, only position 3 sets isLastPage to true.
        activity.isLastPage = position == activity.guideImages.length - 1;
        // This must run before currentPage is updated, because it uses the old value to reset the
        // dot that was selected before; if the order were swapped, the old dot would stay
        // highlighted.
        activity.dotViews.get(activity.currentPage).setBackgroundResource(R.drawable.shape_glide_unselected);
        activity.dotViews.get(position).setBackgroundResource(R.drawable.banner_indicator_selected_0);
        activity.currentPage = position;
    }
}
