package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the obfuscated name of aspsine's divider decoration (not served by the registry): a
 * 1px light-grey line after each row but the last, inset from both ends.
 */
public class e_2 extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    /** RecyclerView.VERTICAL (1) draws lines between rows, HORIZONTAL (0) between columns. */
    private final int orientation;
    private final int startInset;
    private final int endInset;
    private android.graphics.drawable.Drawable divider;

    public e_2(Context context, int orientation, int startInset, int endInset) {
        this.orientation = orientation;
        this.startInset = startInset;
        this.endInset = endInset;
        paint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
    }

    /** A divider drawn with the given drawable. */
    public e_2(Context context, int orientation, int dividerResId, int startInset, int endInset) {
        this(context, orientation, startInset, endInset);
        divider = androidx.core.content.ContextCompat.getDrawable(context, dividerResId);
    }

    private boolean isLast(View view, RecyclerView parent) {
        return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int size = isLast(view, parent) ? 0 : 1;
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            Rect line;
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom();
                line = new Rect(parent.getPaddingLeft() + startInset, top,
                        parent.getWidth() - parent.getPaddingRight() - endInset, top + 1);
            } else {
                int left = child.getRight();
                line = new Rect(left, parent.getPaddingTop() + startInset, left + 1,
                        parent.getHeight() - parent.getPaddingBottom() - endInset);
            }
            if (divider == null) {
                canvas.drawRect(line, paint);
            } else {
                divider.setBounds(line);
                divider.draw(canvas);
            }
        }
    }
}
