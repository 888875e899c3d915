/*
 * Binds each tag's name into tv_name. The caller supplies the row layout, so the same binding can
 * serve several tag layouts.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.TagItem;

public class TagSimpleAdapter extends c_2<TagItem> {

    public TagSimpleAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        l = false;
    }

    @Override
    public void a(b_2 holder, TagItem item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
