package com.mcxtzhang.indexlib.b;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the obfuscated name of mcxtzhang's SuspensionDecoration (not served by the
 * registry): a letter title above the first item of each letter group, and the title of the group
 * at the top floating over the list. The setters are the obfuscated ones: {@code b} text colour,
 * {@code f} title height, {@code d} text size, {@code a(int)} background colour, {@code a(List)}
 * the data.
 */
public class b_2 extends RecyclerView.ItemDecoration {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private int textLeft;
    /** Whether the list shows one row before the data, so row i holds item i - 1. */
    private final boolean hasHeader;
    private List<? extends BaseIndexPinyinBean> data = Collections.emptyList();
    private int titleHeight;

    public b_2(Context context, boolean hasHeader) {
        this.hasHeader = hasHeader;
        float density = context.getResources().getDisplayMetrics().density;
        textLeft = (int) (10 * density);
        titleHeight = (int) (30 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        backgroundPaint.setColor(Color.LTGRAY);
    }

    public b_2 b(int textColor) {
        textPaint.setColor(textColor);
        return this;
    }

    public b_2 f(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    /** The title's left padding in px. */
    public b_2 d(int textLeft) {
        this.textLeft = textLeft;
        return this;
    }

    /** The title's text size in px. */
    public b_2 e(int textSize) {
        textPaint.setTextSize(textSize);
        return this;
    }

    public b_2 a(int backgroundColor) {
        backgroundPaint.setColor(backgroundColor);
        return this;
    }

    public b_2 a(List<? extends BaseIndexPinyinBean> data) {
        this.data = data;
        return this;
    }

    /** The data index of the child, or -1 when it shows no item of the data. */
    private int itemIndex(RecyclerView parent, View child) {
        int index = parent.getChildAdapterPosition(child) - (hasHeader ? 1 : 0);
        return index >= 0 && index < data.size() ? index : -1;
    }

    private boolean startsGroup(int index) {
        return index == 0 || !data.get(index).getBaseIndexTag().equals(data.get(index - 1).getBaseIndexTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = itemIndex(parent, view);
        outRect.set(0, index != -1 && startsGroup(index) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int index = itemIndex(parent, child);
            if (index != -1 && startsGroup(index)) {
                drawTitle(canvas, parent, child.getTop() - titleHeight, data.get(index).getBaseIndexTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // In this stub the floating title stays fixed at the top, unlike the library, which pushes
        // it up as the next group's title reaches it.
        int index = itemIndex(parent, parent.getChildAt(0));
        if (index != -1) {
            drawTitle(canvas, parent, parent.getPaddingTop(), data.get(index).getBaseIndexTag());
        }
    }

    private void drawTitle(Canvas canvas, RecyclerView parent, int top, String tag) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        canvas.drawRect(left, top, right, top + titleHeight, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = top + titleHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(tag, left + textLeft, baseline, textPaint);
    }
}
