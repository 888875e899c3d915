/*
 * Edits a tag list whose last entry is the input row. The holder hook gives tag rows a fork
 * listener and the input row a Done handler, and binding picks a method by layout id.
 * getExistingTagIds and getNewTagNames split the entries before the input row by id: a nonzero id
 * is a chosen tag and id 0 a typed one. Each returns its tags comma-joined, or null when there are
 * none.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.TagItem;

/**
 * Editable tag list. Named tags come first and the null-named input row sits last.
 */
public class TagEditorAdapter extends g_2<TagItem> {

    TagSimpleAdapter simpleAdapter;

    public TagEditorAdapter(Context context, TagSimpleAdapter simpleAdapter) {
        super(context, new TagTypeSupport());
        this.simpleAdapter = simpleAdapter;
        l = false;
    }

    /**
     * Tag rows get a fork listener. The input row gets a Done handler on its edit field.
     */
    @Override
    protected void b(final ViewGroup parent, final b_2 holder, int viewType) {
        // A view type other than the two constants gets no listener.
        switch (viewType) {
            case TYPE_TAG:
                holder.setOnClickListener(R.id.tv_fork, new TagForkClickListener(this, holder));
                break;

            case TYPE_ADD_TAG:
                AppCompatEditText etTag = holder.getView(R.id.et_tag);
                etTag.setOnEditorActionListener(new TagEditorActionListener(this));
                break;
        }
    }

    @Override
    public void a(b_2 holder, TagItem item) {
        // Binding dispatches on layout id, which TagTypeSupport derives from whether the name is
        // null.
        int layoutId = holder.getLayoutId();
        // A layout other than these two binds nothing.
        if (layoutId == R.layout.adapter_add_tag) {
            bindAddTagInput(holder, item);
        } else if (layoutId == R.layout.adapter_tag_0) {
            bindTagName(holder, item);
        }
    }

    private void bindTagName(b_2 holder, TagItem item) {
        holder.setText(R.id.tv_name, item.getName());
    }

    private void bindAddTagInput(b_2 holder, TagItem item) {
        // The input row's name, whatever it holds, is written into the edit field.
        holder.setText(R.id.et_tag, item.getName());
    }

    public String getExistingTagIds() {
        // Each match is prefixed with a comma. With an empty list, c.size() - 1 is -1, the loop
        // never runs, and the result is null.
        StringBuffer buffer = new StringBuffer();
        // Stops before the last entry, which is kept at the end by the Done handler's insert.
        for (int i = 0; i < (c.size() - 1); i++) {
            TagItem item = c.get(i);
            // A nonzero id marks a tag that came from the source list. For ids 3, 0 and 7 the
            // result is "3,7".
            if (item.getId() != 0) {
                buffer.append(",");
                buffer.append(item.getId());
            }
        }

        if (buffer.length() > 0) {
            // Drops the leading comma. Returns null when there are no such tags, never an empty
            // string.
            return buffer.substring(1);
        }
        return null;
    }

    public String getNewTagNames() {
        StringBuffer buffer = new StringBuffer();
        // Uses the same bound as getExistingTagIds, so text typed in the input row but not yet
        // added is never included.
        for (int i = 0; i < (c.size() - 1); i++) {
            TagItem item = c.get(i);
            // Tags with id 0 were typed in. Names "a" and "b" give "a,b", and the result is null
            // when there are none.
            if (item.getId() == 0) {
                buffer.append(",");
                // Names are joined as they are, so a single name "a,b" gives the same result as
                // the names "a" and "b".
                buffer.append(item.getName());
            }
        }

        if (buffer.length() > 0) {
            return buffer.substring(1);
        }
        return null;
    }

    /**
     * These must match the values TagTypeSupport returns.
     */
    public static final int TYPE_TAG = 0;
    /**
     * With TYPE_TAG at 0 and this at 1, view type 1 is the one that gets the Done handler.
     */
    public static final int TYPE_ADD_TAG = 1;
}
