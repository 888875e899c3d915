package com.yuyh.library.imgsel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for ImageSelector's DividerGridItemDecoration (not served by the registry): the drawable
 * drawn to the right of and below each cell of a grid, as wide and high as its own size (1px when
 * it has none).
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int width;
    private final int height;

    public DividerGridItemDecoration(Context context, int drawableRes) {
        divider = ContextCompat.getDrawable(context, drawableRes);
        width = Math.max(1, divider.getIntrinsicWidth());
        height = Math.max(1, divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, width, height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom() + height);
            divider.draw(canvas);
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height);
            divider.draw(canvas);
        }
    }
}
