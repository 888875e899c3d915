/*
 * Fills in ChatDetailActivity's hooks: initToolbar adds back, the settings menu and a rename
 * listener; newAddPanel gives an AddFragment for this conversation; mentionedIds reports the "@"
 * spans in the input; and the record hook asks for the microphone in place. The rename event keeps
 * the conversation and the title in step with the settings screen.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.galvanex.zy.R;
import com.galvanex.zy.base.ChatDetailActivity;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.ui.template0.fra0.chatSetting.GroupChatSettingActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;

import permissions.dispatcher.PermissionUtils;

/**
 * A group chat of template0: text may mention members (typing "@" picks one), and the menu opens
 * the group's settings.
 */
public class GroupChatDetailActivity extends ChatDetailActivity {

    /**
     * Request code matched in onRequestPermissionsResult; every other code goes only to super.
     */
    private static final int REQUEST_RECORD_AUDIO = 3;
    private static final String[] RECORD_AUDIO = {Manifest.permission.RECORD_AUDIO};

    public static void start(BaseActivity activity, ConversationItem conversation) {
        start(activity, GroupChatDetailActivity.class, conversation);
    }

    @Override
    protected void initToolbar() {
        tBar.setNavigationOnClickListener(v -> ActivityUtil.finishAndHideKeybord(mContext));
        tBar.getMenu().add(R.string.chat_setting).setOnMenuItemClickListener(item -> {
            GroupChatSettingActivity.start(this, conversation);
            return true;
        });
        // Updating the conversation too means a later open of the settings screen gets the new
        // name, not the old one.
        rxManager.on("on_update_group_name", (String name) -> {
            conversation.setMyName(name);
            tvTitle.setText(name);
        });
    }

    @Override
    protected Fragment newAddPanel() {
        return AddFragment.newInstance(conversation);
    }

    @Override
    protected String mentionedIds() {
        String atIds = messageList.getSpanIds();
        // Null stands for no mentions: whether getSpanIds gives null or an empty string, the
        // result is null.
        return atIds == null || atIds.isEmpty() ? null : atIds;
    }

    /** Records at once when the microphone is allowed, else asks for it. */
    @Override
    protected void requestRecordAudio() {
        if (PermissionUtils.hasSelfPermissions(this, RECORD_AUDIO)) {
            startRecord();
        } else {
            ActivityCompat.requestPermissions(this, RECORD_AUDIO, REQUEST_RECORD_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first for every code; only REQUEST_RECORD_AUDIO is handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                startRecord();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, RECORD_AUDIO)) {
                onRecordNeverAskAgain();
            } else {
                onRecordDenied();
            }
        }
    }
}
