/*
 * Single-layout adapter for tags: each adapter_tag_1 row shows the tag name and its card count,
 * and a TagItemListener built with this adapter is passed to a.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.TagItem;
import com.galvanex.zy.views.TagPickerView;

public class TagAdapter extends c_2<TagItem> {

    private TagPickerView picker;

    public TagAdapter(Context context) {
        super(context, R.layout.adapter_tag_1);
        a(new TagItemListener(this));
    }

    @Override
    public void a(b_2 holder, TagItem data) {
        holder.setText(R.id.tv_name, data.getName());
        // Prefixing "" converts the count to a String before it reaches setText.
        holder.setText(R.id.tv_count, "" + data.getCard_count());
    }

}
