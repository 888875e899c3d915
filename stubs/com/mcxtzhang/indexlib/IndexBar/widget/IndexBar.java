package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for mcxtzhang's IndexBar (not served by the registry): the letters A–Z and # drawn top
 * to bottom. Touching a letter shows it in the hint TextView and scrolls the list to the first item
 * of that letter. The short names are the obfuscated ones: {@code a(TextView)} sets the hint,
 * {@code a(boolean)} needRealIndex, {@code b()} needRealIndex true, {@code a(LinearLayoutManager)}
 * the list's layout manager, {@code a(List)} the data; static {@code b} holds the letters.
 */
public class IndexBar extends View {

    /** The letters of the bar, A–Z and "#". */
    public static final String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", BaseIndexPinyinBean.OTHER_TAG};

    private static final List<String> ALL_LETTERS = Arrays.asList(b);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> letters = ALL_LETTERS;
    private List<? extends BaseIndexPinyinBean> data = Collections.emptyList();
    private boolean needRealIndex;
    private TextView hintView;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /** The TextView that shows the touched letter; it is hidden when the touch ends. */
    public IndexBar a(TextView hintView) {
        this.hintView = hintView;
        return this;
    }

    /** true: only the letters that the data has are shown. */
    public IndexBar a(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        computeLetters();
        return this;
    }

    /** Only the letters that the data has are shown. */
    public IndexBar b() {
        return a(true);
    }

    public IndexBar a(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** Sorts the list in place by letter, "#" last, then by target, and takes its letters. */
    public IndexBar a(List<? extends BaseIndexPinyinBean> data) {
        Collections.sort(data, BaseIndexPinyinBean.ORDER);
        this.data = data;
        computeLetters();
        return this;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    private void computeLetters() {
        if (!needRealIndex) {
            letters = ALL_LETTERS;
            return;
        }
        letters = new ArrayList<>();
        for (BaseIndexPinyinBean item : data) {
            if (!letters.contains(item.getBaseIndexTag())) {
                letters.add(item.getBaseIndexTag());
            }
        }
    }

    private float letterHeight() {
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / Math.max(letters.size(), 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = letterHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < letters.size(); i++) {
            float centerY = getPaddingTop() + height * (i + 0.5f);
            canvas.drawText(letters.get(i), x, centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (letters.isEmpty()) {
                    return true;
                }
                int index = (int) ((event.getY() - getPaddingTop()) / letterHeight());
                String letter = letters.get(Math.max(0, Math.min(index, letters.size() - 1)));
                if (hintView != null) {
                    hintView.setText(letter);
                    hintView.setVisibility(VISIBLE);
                }
                scrollTo(letter);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hintView != null) {
                    hintView.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollTo(String letter) {
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (letter.equals(data.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
