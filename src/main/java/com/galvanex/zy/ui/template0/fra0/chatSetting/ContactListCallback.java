package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.entity.fra1.ContactItem;

import java.util.List;

/**
 *请求联系人信息回调
 */
class ContactListCallback implements h.d.b_2<List<ContactItem>> {
    final GroupChatSettingActivity activity;

    ContactListCallback(GroupChatSettingActivity groupChatSettingActivity) {
        this.activity = groupChatSettingActivity;
    }

    @Override
    public void a(List<ContactItem> adminContacts) {
        activity.refreshMembers();
    }
}
