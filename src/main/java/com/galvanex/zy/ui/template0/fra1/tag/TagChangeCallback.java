/*
 * After a tag is created, it calls TagActivity.loadTags directly instead of posting
 * "tag_list_update"; the result body is not read.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import com.galvanex.zy.entity.fra1.AddTagResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * A tag was added: the list reloads.
 */
class TagChangeCallback extends RxSubscriber<AddTagResult> {
    final TagActivity activity;

    TagChangeCallback(TagActivity activity) {
        super(true, activity.context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(AddTagResult result) {
        activity.loadTags();
    }
}
