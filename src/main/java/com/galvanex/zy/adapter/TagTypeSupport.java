/*
 * Separates real tags from the add-tag entry in the tag editor and gives each its own layout.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.TagItem;

class TagTypeSupport implements h_2<TagItem> {
    @Override
    public int a(int position, TagItem item) {
        // A null name marks the add-tag entry, and any non-null name is an ordinary tag. For
        // example, new TagItem() without setName shows adapter_add_tag.
        return item.getName() == null ? TagEditorAdapter.TYPE_ADD_TAG : TagEditorAdapter.TYPE_TAG;
    }

    @Override
    public int a(int viewType) {
        // Unknown view types fall back to adapter_tag_0, the ordinary tag layout.
        switch (viewType) {
            case TagEditorAdapter.TYPE_TAG:
                return R.layout.adapter_tag_0;
            case TagEditorAdapter.TYPE_ADD_TAG:
                return R.layout.adapter_add_tag;
        }

        return R.layout.adapter_tag_0;
    }
}
