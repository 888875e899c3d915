package com.jzxiang.pickerview.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jzxiang.pickerview.a.e_2;

/**
 * Stand-in for jzxiang's WheelView (not served by the registry): the adapter's rows in a vertical
 * wheel of five, the middle one chosen and drawn in the theme colour. Dragging turns the wheel a
 * row at a time; a tap on a row chooses it.
 */
public class WheelView extends View {

    /** Told each time the chosen row changes. */
    public interface OnItemChangedListener {
        void onItemChanged(WheelView wheel, int index);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int touchSlop;
    private e_2 adapter;
    private int currentItem;
    private boolean cyclic;
    private OnItemChangedListener listener;
    /** How far the rows are dragged up past the chosen one, in px. */
    private float offset;
    private float downY, lastY;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setViewAdapter(e_2 adapter) {
        this.adapter = adapter;
        currentItem = normalize(currentItem);
        offset = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        offset = 0;
        setItem(normalize(index));
        invalidate();
    }

    /** true: the first row follows the last. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The index within the rows: wrapped around when cyclic, else clamped. */
    private int normalize(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        return cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
    }

    private void setItem(int item) {
        if (item != currentItem) {
            currentItem = item;
            if (listener != null) {
                listener.onItemChanged(this, item);
            }
        }
    }

    private float itemHeight() {
        int sp = adapter == null ? 14 : adapter.getConfig().i;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        return paint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) {
            return;
        }
        float height = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - height / 2, getWidth(), centerY - height / 2, linePaint);
        canvas.drawLine(0, centerY + height / 2, getWidth(), centerY + height / 2, linePaint);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (!cyclic && (index < 0 || index >= count)) {
                continue;
            }
            float y = centerY + i * height - offset;
            paint.setColor(Math.abs(y - centerY) < height / 2 ? adapter.getConfig().b : Color.GRAY);
            canvas.drawText(adapter.getItemText(normalize(index)).toString(), getWidth() / 2f,
                    y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (count == 0) {
            return super.onTouchEvent(event);
        }
        float height = itemHeight();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = y;
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged = dragged || Math.abs(y - downY) > touchSlop;
                if (dragged) {
                    offset += lastY - y;
                    lastY = y;
                    while (offset > height / 2 && (cyclic || currentItem < count - 1)) {
                        setItem(normalize(currentItem + 1));
                        offset -= height;
                    }
                    while (offset < -height / 2 && (cyclic || currentItem > 0)) {
                        setItem(normalize(currentItem - 1));
                        offset += height;
                    }
                    if (!cyclic && (currentItem == 0 && offset < 0 || currentItem == count - 1 && offset > 0)) {
                        offset = 0;
                    }
                    invalidate();
                }
                return true;
            // On release this stub turns the wheel straight to the chosen row, with no fling or
            // scroll animation, unlike the library's WheelView, which keeps the wheel turning
            // after a fling and eases it into place.
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    setCurrentItem(currentItem + Math.round((y - getHeight() / 2f) / height));
                    performClick();
                }
                offset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
