/*
 * Given a CommonListResult of ContactItem, it passes its list to SelectAtMemberActivity's
 * memberAdapter through a; onFailure is not overridden, so errors get RxSubscriber's default
 * handling.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The group's members, listed to pick one from.
 */
class GroupMembersSubscriber extends RxSubscriber<CommonListResult<ContactItem>> {
    final SelectAtMemberActivity activity;

    GroupMembersSubscriber(SelectAtMemberActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> result) {
        activity.memberAdapter.a(result.getList());
    }
}
