/*
 * Adapts ChatDetailActivity for template1. The back button finishes through ActivityUtil with the
 * keyboard hidden, a menu entry opens SingleChatSettingActivity for the current conversation, and
 * the add panel is an AddFragment for it. Recording goes through RecordAudioPermissionHelper:
 * requestRecordAudio asks for the permission, the permission result is handed back to the helper,
 * and needsRecord then starts recording.
 */
package com.galvanex.zy.ui.template1.chat;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galvanex.zy.R;
import com.galvanex.zy.base.ChatDetailActivity;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;

/**
 * A single chat of template1, with the chat's settings in its menu.
 */
public class SingleChatDetailActivity extends ChatDetailActivity {

    public static void start(BaseActivity activity, ConversationItem conversation) {
        start(activity, SingleChatDetailActivity.class, conversation);
    }

    @Override
    protected void initToolbar() {
        tBar.setNavigationOnClickListener(v -> ActivityUtil.finishAndHideKeybord(context));
        // The menu entry is added in code with the chat_setting title. Returning true consumes the
        // click.
        tBar.getMenu().add(R.string.chat_setting).setOnMenuItemClickListener(item -> {
            SingleChatSettingActivity.start(context, conversation);
            return true;
        });
    }

    @Override
    protected Fragment newAddPanel() {
        return AddFragment.newInstance(conversation);
    }

    @Override
    protected void requestRecordAudio() {
        RecordAudioPermissionHelper.requestRecordAudio(this);
    }

    /** The name this template's permission helper gives startRecord. */
    void needsRecord() {
        startRecord();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base class sees the result first. Then the helper gets the request code and grant
        // results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RecordAudioPermissionHelper.onRecordAudioPermissionResult(this, requestCode, grantResults);
    }
}
