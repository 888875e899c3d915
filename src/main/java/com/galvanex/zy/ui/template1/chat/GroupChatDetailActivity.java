/*
 * Fills in ChatDetailActivity's hooks for a group. initToolbar keeps the conversation as group,
 * wires the close arrow and the settings menu item, and listens for "on_update_group_name". The
 * add panel is built for that group. The record-audio permission runs through
 * RecordAudioPermissions, which also gets the permission result.
 */
package com.galvanex.zy.ui.template1.chat;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galvanex.zy.R;
import com.galvanex.zy.base.ChatDetailActivity;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.base.BaseActivity;

/**
 * A group chat of template1: text may mention members (typing "@" picks one), the title follows
 * a renamed group, and the menu opens the group's settings.
 */
public class GroupChatDetailActivity extends ChatDetailActivity {

    ConversationItem group;

    public static void start(BaseActivity activity, ConversationItem conversation) {
        start(activity, GroupChatDetailActivity.class, conversation);
    }

    @Override
    protected void initToolbar() {
        // newAddPanel reads group, and group is only set here.
        group = conversation;
        tBar.setNavigationOnClickListener(new GroupChatCloseListener(this));
        tBar.getMenu().add(R.string.chat_setting).setOnMenuItemClickListener(new GroupChatSettingMenuListener(this));
        // The title callback is registered on rxManager, the same place as the screen's other
        // subscriptions.
        rxManager.on("on_update_group_name", new GroupChatTitleCallback(this));
    }

    @Override
    protected Fragment newAddPanel() {
        return AddFragment.newInstance(group);
    }

    @Override
    protected void requestRecordAudio() {
        RecordAudioPermissions.requestRecordAudio(this);
    }

    @Override
    protected String mentionedIds() {
        // For example, with no mentions getSpanIds gives null or "", and both come back as null,
        // so callers get null rather than an empty string.
        String atIds = messageList.getSpanIds();
        return atIds == null || atIds.isEmpty() ? null : atIds;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first; then RecordAudioPermissions checks the request code itself.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RecordAudioPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
