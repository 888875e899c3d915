/*
 * Hands the loaded group chats to OrganizationActivity's adapter. It is the subscriber for every
 * loadGroups call, the first load and each reload alike.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Shows the loaded groups.
 */
class GroupListCallback extends RxSubscriber<CommonListResult<ConversationItem>> {
    final OrganizationActivity activity;

    GroupListCallback(OrganizationActivity activity) {
        super(activity.context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ConversationItem> result) {
        activity.adapter.a(result.getList());
    }
}
