package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.ImageLoader;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FlycoTabLayout's CommonTabLayout (not served by the registry): a row of equal tabs,
 * each an icon over its title with a message badge at its top right. The selected tab shows its
 * selected icon and a dark title, the others their unselected icon and a grey title. Icons go
 * through the ImageLoader when one is set. Tapping a tab selects it; whenever the selected tab
 * changes, by a tap or by {@code setCurrentTab}, the listener's onTabSelect is told, and a tap on
 * the selected tab tells onTabReselect.
 */
public class CommonTabLayout extends FrameLayout {

    private static final int SELECTED_TEXT_COLOR = Color.rgb(0x33, 0x33, 0x33);
    private static final int UNSELECTED_TEXT_COLOR = Color.rgb(0x99, 0x99, 0x99);

    private final LinearLayout tabsView;
    private final List<CustomTabEntity> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private ImageLoader imageLoader;
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attribute set only reaches FrameLayout in this stub, so no tl_ attribute (indicator,
        // underline, divider, text size or colour) has any effect; FlycoTabLayout reads them all.
        super(context, attrs, defStyleAttr);
        tabsView = new LinearLayout(context);
        addView(tabsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        updateTabs();
    }

    /** Shows these tabs, the first one selected. */
    public void setTabData(ArrayList<CustomTabEntity> tabData) {
        // A null list throws NullPointerException here, and an empty one just leaves the row with
        // no tabs; FlycoTabLayout throws IllegalStateException for both.
        tabs.clear();
        tabs.addAll(tabData);
        tabsView.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            tabsView.addView(createTab(i), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        currentTab = 0;
        updateTabs();
    }

    public void setCurrentTab(int position) {
        if (position == currentTab || position < 0 || position >= tabs.size()) {
            return;
        }
        currentTab = position;
        updateTabs();
        // This stub tells onTabSelect even when the tab is set from code; in FlycoTabLayout only a
        // tap on another tab calls onTabSelect, and setCurrentTab alone does not.
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    /** Shows the number in the tab's badge. */
    public void showMsg(int position, int num) {
        TextView badge = badge(position);
        if (badge != null) {
            badge.setText(String.valueOf(num));
            badge.setVisibility(VISIBLE);
        }
    }

    public void hideMsg(int position) {
        TextView badge = badge(position);
        if (badge != null) {
            badge.setVisibility(GONE);
        }
    }

    private TextView badge(int position) {
        if (position < 0 || position >= tabsView.getChildCount()) {
            return null;
        }
        return (TextView) ((ViewGroup) tabsView.getChildAt(position)).getChildAt(1);
    }

    private View createTab(final int position) {
        float density = getResources().getDisplayMetrics().density;
        ImageView icon = new ImageView(getContext());
        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        int iconSize = (int) (24 * density);
        column.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        column.addView(title);

        TextView badge = new TextView(getContext());
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        int padding = (int) (4 * density);
        badge.setPadding(padding, 0, padding, 0);
        badge.setMinWidth((int) (16 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(8 * density);
        badge.setBackground(background);
        badge.setVisibility(GONE);

        FrameLayout tab = new FrameLayout(getContext());
        tab.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.leftMargin = iconSize;
        badgeParams.topMargin = (int) (2 * density);
        tab.addView(badge, badgeParams);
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
        return tab;
    }

    private void updateTabs() {
        for (int i = 0; i < tabsView.getChildCount(); i++) {
            LinearLayout column = (LinearLayout) ((ViewGroup) tabsView.getChildAt(i)).getChildAt(0);
            ImageView icon = (ImageView) column.getChildAt(0);
            TextView title = (TextView) column.getChildAt(1);
            CustomTabEntity tab = tabs.get(i);
            boolean selected = i == currentTab;
            int iconRes = selected ? tab.getTabSelectedIcon() : tab.getTabUnselectedIcon();
            if (imageLoader != null) {
                imageLoader.display(icon, iconRes);
            } else {
                icon.setImageResource(iconRes);
            }
            title.setText(tab.getTabTitle());
            title.setTextColor(selected ? SELECTED_TEXT_COLOR : UNSELECTED_TEXT_COLOR);
        }
    }
}
