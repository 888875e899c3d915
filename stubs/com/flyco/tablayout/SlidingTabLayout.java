package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Stand-in for FlycoTabLayout's SlidingTabLayout (not served by the registry): the titles of a
 * ViewPager's pages in a row, the selected one in the select colour over an indicator line.
 * Tapping a title shows its page; whenever the selected page changes, by a tap, a swipe or
 * {@code setCurrentTab}, the listener's onTabSelect is told, and a tap on the selected title tells
 * onTabReselect.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsView;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private int textSelectColor = Color.rgb(0x33, 0x33, 0x33);
    private final int textUnselectColor = Color.rgb(0x99, 0x99, 0x99);
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attribute set only reaches HorizontalScrollView in this stub, so the tl_ attributes
        // that FlycoTabLayout reads (indicator, underline, tab padding and width, text sizes) are
        // ignored.
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsView = new LinearLayout(context);
        addView(tabsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(textSelectColor);
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Gives the pager the fragments as its pages, titled in order, and shows their titles. */
    public void setViewPager(ViewPager viewPager, final String[] titles, FragmentActivity activity,
            final ArrayList<? extends Fragment> fragments) {
        // Nothing is checked here: a null pager throws NullPointerException and empty titles give
        // an empty row. FlycoTabLayout throws IllegalStateException for a null pager or null or
        // empty titles.
        this.viewPager = viewPager;
        viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                updateTabs();
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            }
        });
        tabsView.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == currentTab) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        setCurrentTab(position);
                    }
                }
            });
            tabsView.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        currentTab = viewPager.getCurrentItem();
        updateTabs();
    }

    public void setCurrentTab(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < tabsView.getChildCount(); i++) {
            ((TextView) tabsView.getChildAt(i)).setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentTab < tabsView.getChildCount()) {
            View tab = tabsView.getChildAt(currentTab);
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
