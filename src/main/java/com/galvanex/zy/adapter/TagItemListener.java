/*
 * Item listener for TagAdapter. Its void method opens TagDetailActivity with the clicked tag's id
 * and name, and its boolean method returns false without acting.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra1.TagItem;
import com.galvanex.zy.ui.template0.fra1.tag.TagDetailActivity;
import com.ma32767.common.base.BaseActivity;

class TagItemListener implements i<TagItem> {
    final TagAdapter adapter;

    TagItemListener(TagAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean a(ViewGroup parent, View view, TagItem item, int position) {
        return false;
    }

    @Override
    public void b(ViewGroup parent, View view, TagItem item, int position) {
        // The item argument is used directly, so there is no lookup by position.
        TagDetailActivity.start((BaseActivity) adapter.a,item.getId(),item.getName());
    }
}
