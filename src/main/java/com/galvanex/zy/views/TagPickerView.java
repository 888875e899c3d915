/*
 * Adds nothing to LinearLayout; it only gives layouts a distinct type to name for the tag row.
 */
package com.galvanex.zy.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of tags to pick from above a tag list.
 */
public class TagPickerView extends LinearLayout {

    public TagPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
