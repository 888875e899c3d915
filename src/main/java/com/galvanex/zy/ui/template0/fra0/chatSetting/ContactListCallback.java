/*
 * Rx action for a loaded contact list. It ignores the list it receives and only calls
 * refreshMembers on GroupChatSettingActivity.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.entity.fra1.ContactItem;
import rx.functions.Action1;

import java.util.List;

/**
 *请求联系人信息回调
 */
class ContactListCallback implements Action1<List<ContactItem>> {
    final GroupChatSettingActivity activity;

    ContactListCallback(GroupChatSettingActivity groupChatSettingActivity) {
        this.activity = groupChatSettingActivity;
    }

    @Override
    public void call(List<ContactItem> contacts) {
        activity.refreshMembers();
    }
}
