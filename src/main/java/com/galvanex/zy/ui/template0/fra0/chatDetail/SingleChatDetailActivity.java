/*
 * Fills ChatDetailActivity's hooks for a one-to-one chat. The toolbar gets back and settings
 * listeners, and the add panel is an AddFragment for this conversation. Microphone requests and
 * their answers both go through RecordAudioPermissionHelper. Unlike the group chat, it does not
 * override mentionedIds.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galvanex.zy.R;
import com.galvanex.zy.base.ChatDetailActivity;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.base.BaseActivity;

/**
 * A single chat of template0, with the chat's settings in its menu.
 */
public class SingleChatDetailActivity extends ChatDetailActivity {

    public static void start(BaseActivity activity, ConversationItem conversation) {
        start(activity, SingleChatDetailActivity.class, conversation);
    }

    @Override
    protected void initToolbar() {
        tBar.setNavigationOnClickListener(new BackClickListener(this));
        tBar.getMenu().add(R.string.chat_setting).setOnMenuItemClickListener(new MenuSettingClickListener(this));
    }

    @Override
    protected Fragment newAddPanel() {
        return AddFragment.newInstance(conversation);
    }

    @Override
    protected void requestRecordAudio() {
        RecordAudioPermissionHelper.requestRecordAudio(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first so the base handling still happens; the helper then gets the code and
        // the results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RecordAudioPermissionHelper.onRecordAudioRequestResult(this, requestCode, grantResults);
    }
}
