/*
 * Adds a typed tag to the tag editor when the keyboard's done action fires. Blank input shows a
 * toast. A tag equal to one already in the adapter's c list only clears the field. A new tag, or
 * an existing source instance of it, is inserted just before the last row.
 */
package com.galvanex.zy.adapter;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.TagItem;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ToastUitl;

class TagEditorActionListener implements TextView.OnEditorActionListener {
    final TagEditorAdapter adapter;

    TagEditorActionListener(TagEditorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE is handled, and it returns true to consume the action. Other
        // actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            //添加标签
            String tagName = v.getText().toString().trim();
            if (FormatUtil.stringIsEmpty(tagName)) {
                ToastUitl.showShort(adapter.a.getString(R.string.please_input_));
            } else {
                TagItem item = new TagItem();
                item.setName(tagName);
                // contains relies on TagItem equality. A name already in c only clears the input
                // and adds no second copy.
                if (adapter.c.contains(item)) {
                    v.setText(null);
                } else {
                    //添加item
                    int indexInSource = adapter.simpleAdapter.getAll().indexOf(item);
                    if (indexInSource != -1) {
                        item = adapter.simpleAdapter.get(indexInSource);
                    }

                    // Inserting at getSize() - 1 keeps the last row last. For example, with 3 rows
                    // the new tag goes to index 2 and the old last row moves to 3.
                    // notifyItemInserted uses that same index.
                    int position = adapter.getSize() - 1;
                    adapter.c.add(position, item);
                    v.setText(null);
                    adapter.notifyItemInserted(position);
                }
            }

            return true;
        }
        return false;
    }
}
