/*
 * Receives the contact list for the add-member screen and passes it unchanged to the activity's
 * refreshList. The showProgress flag is forwarded to RxSubscriber.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.RxSubscriber;

import java.util.List;

class AddMemberListCallback extends RxSubscriber<List<ContactItem>> {
    final AddMemberActivity activity;

    AddMemberListCallback(AddMemberActivity activity, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(List<ContactItem> res) {
        activity.refreshList(res);
    }
}
