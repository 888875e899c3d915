/*
 * Sets a view's alpha from the vertical scroll of a NestedScrollView, rising linearly between two
 * offsets and clamped to the range 0 to 1.
 */
package com.galvanex.zy.viewListener;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Fades a view in as the page scrolls: transparent up to the start offset, opaque from the end
 * offset on.
 */
public class GradualScrollListener implements NestedScrollView.OnScrollChangeListener {

    private final View view;
    private final int start;
    private final int end;

    public GradualScrollListener(View view, int start, int end) {
        this.view = view;
        this.start = start;
        this.end = end;
        view.setAlpha(0);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // With start 100 and end 300, scrollY 200 gives (200 - 100) / 200 = 0.5. When end is not
        // above start the span is empty, so alpha steps from 0 to 1 at end instead of dividing by
        // zero or by a negative span.
        float alpha = end <= start ? (scrollY >= end ? 1 : 0) : (float) (scrollY - start) / (end - start);
        // The clamp keeps scrolls before start at 0 and scrolls past end at 1.
        view.setAlpha(Math.max(0, Math.min(1, alpha)));
    }
}
