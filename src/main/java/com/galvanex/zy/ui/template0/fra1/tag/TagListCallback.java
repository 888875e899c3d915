/*
 * An Rx subscriber for a tag list request: on success it takes the list out of the result and
 * hands it to the host TagActivity's adapter through its a method.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.TagItem;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Shows the loaded tags.
 */
class TagListCallback extends RxSubscriber<CommonListResult<TagItem>> {
    final TagActivity activity;

    TagListCallback(TagActivity activity) {
        super(activity.context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<TagItem> result) {
        activity.adapter.a(result.getList());
    }
}
