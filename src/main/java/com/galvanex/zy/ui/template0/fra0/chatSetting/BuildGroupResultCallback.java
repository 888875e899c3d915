/*
 * On a successful add-members response, posts the newly added contacts and a conversation-list
 * update on the event bus, then closes the add-member screen and hides the keyboard.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.fra1.BuildGroupResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.RxSubscriber;

class BuildGroupResultCallback extends RxSubscriber<BuildGroupResult> {
    final AddMemberActivity activity;

    BuildGroupResultCallback(AddMemberActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(BuildGroupResult res) {
        // The payload is the members just added.
        activity.eventBus.post("add_member_ok",activity.adapter.getSelectedUnfixedContacts());
        // A second event with no payload is posted so conversation lists can be updated.
        activity.eventBus.post("conversation_list_update",null);
        ActivityUtil.finishAndHideKeybord(activity.context);
    }
}
