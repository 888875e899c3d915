package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for MZ's ExpandableTextView (not served by the registry): a text shown in at most four
 * lines, ending in an ellipsis, until tapped; a tap shows it whole, another folds it again. The
 * item it is bound to with {@code a(Object)} remembers whether it was unfolded, so a row shown
 * again for the same item keeps its state.
 */
public class ExpandableTextView extends TextView {

    private static final int COLLAPSED_LINES = 4;
    private static final Map<Object, Boolean> EXPANDED = new WeakHashMap<>();

    private Object item;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setExpanded(!isExpanded());
            }
        });
    }

    /** Binds the item whose text is shown. */
    public void a(Object item) {
        this.item = item;
        show();
    }

    public void setContent(String content) {
        setText(content);
        show();
    }

    private boolean isExpanded() {
        Boolean expanded = item == null ? null : EXPANDED.get(item);
        return expanded != null && expanded;
    }

    private void setExpanded(boolean expanded) {
        if (item != null) {
            EXPANDED.put(item, expanded);
        }
        show();
    }

    private void show() {
        if (isExpanded()) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
