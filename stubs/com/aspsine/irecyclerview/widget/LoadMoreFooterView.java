package com.aspsine.irecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for aspsine's LoadMoreFooterView (not served by the registry): the row after a paged
 * list telling whether the next page is loading, failed, or there is none.
 */
public class LoadMoreFooterView extends FrameLayout {

    public enum Status {
        GONE, LOADING, ERROR, THE_END, INVISIBLE
    }

    private final ProgressBar progressBar;
    private final TextView textView;
    private Status status;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setStatus(Status.GONE);
    }

    public Status getStatus() {
        return status;
    }

    /** GONE takes no room; INVISIBLE keeps its room empty; the others show a spinner or a text. */
    public void setStatus(Status status) {
        this.status = status;
        setVisibility(status == Status.GONE ? GONE : status == Status.INVISIBLE ? INVISIBLE : VISIBLE);
        progressBar.setVisibility(status == Status.LOADING ? VISIBLE : GONE);
        textView.setVisibility(status == Status.ERROR || status == Status.THE_END ? VISIBLE : GONE);
        textView.setText(status == Status.ERROR ? "Loading failed" : "No more");
    }
}
