package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.ui.template0.fra0.chatSetting.GroupChatSettingActivity;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.chat.presenter.MessageListPresenter;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.mvp.chat.core.ChatSession;
import com.galvanex.zy.mvp.model.MessageModel;
import com.galvanex.zy.views.AtEditText;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.recordUtils.manager.AudioRecordButton;

import permissions.dispatcher.PermissionUtils;

/**
 * A group chat: its messages (newest at the bottom, older ones on scrolling up), sending text with
 * @mentions (typing "@" picks a member), the voice record button and the "+" panel.
 */
public class GroupChatDetailActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;
    @BindView(R.id.tbt_record)
    ToggleButton tbtRecord;
    @BindView(R.id.et_content)
    AtEditText etContent;
    @BindView(R.id.bt_record)
    AudioRecordButton btRecord;
    @BindView(R.id.tbt_emjoy)
    ToggleButton tbtEmjoy;
    @BindView(R.id.tbt_add)
    ToggleButton tbtAdd;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private static final int REQUEST_RECORD_AUDIO = 3;
    private static final String[] RECORD_AUDIO = {Manifest.permission.RECORD_AUDIO};

    ConversationItem conversation;
    private MessageListPresenter messageList;
    private ChatSession chatSession;

    public static void start(BaseActivity activity, ConversationItem conversation) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("values", conversation);
        activity.startActivity(GroupChatDetailActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_chat_detail;
    }

    @Override
    public void initView() {
        conversation = getIntent().getParcelableExtra("values");
        tvTitle.setText(conversation.getMyName());
        tBar.setNavigationOnClickListener(v -> ActivityUtil.finishAndHideKeybord(mContext));
        tBar.getMenu().add(R.string.chat_setting).setOnMenuItemClickListener(item -> {
            GroupChatSettingActivity.start(this, conversation);
            return true;
        });

        messageList = new MessageListPresenter(irv, etContent, this, conversation.getCode(), rxManager, false);
        messageList.title = conversation.getMyName();
        chatSession = new ChatSession();
        chatSession.conversation = conversation;
        chatSession.attach(new MessageModel(), messageList);
        messageList.setChatSession(chatSession);
        chatSession.loadHistory();

        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_add, AddFragment.newInstance(conversation)).commit();
        tbtAdd.setOnCheckedChangeListener((button, checked) ->
                findViewById(R.id.fl_add).setVisibility(checked ? View.VISIBLE : View.GONE));
        tbtRecord.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                requestRecordAudio();
            } else {
                showInput(true);
            }
        });
    }

    /** Sends the typed text. */
    public void onViewClicked() {
        String content = etContent.getText().toString().trim();
        if (content.isEmpty()) {
            return;
        }
        String atIds = messageList.getSpanIds();
        chatSession.sendMessage("1", content, atIds == null || atIds.isEmpty() ? null : atIds);
    }

    /** The microphone may be used: the record button takes the input's place. */
    void startRecord() {
        showInput(false);
    }

    /** Records at once when the microphone is allowed, else asks for it. */
    private void requestRecordAudio() {
        if (PermissionUtils.hasSelfPermissions(this, RECORD_AUDIO)) {
            startRecord();
        } else {
            ActivityCompat.requestPermissions(this, RECORD_AUDIO, REQUEST_RECORD_AUDIO);
        }
    }

    void onRecordDenied() {
        tbtRecord.setChecked(false);
        ToastUitl.showShort(R.string.record_audio_permission_deny);
    }

    void onRecordNeverAskAgain() {
        onRecordDenied();
    }

    private void showInput(boolean input) {
        etContent.setVisibility(input ? View.VISIBLE : View.GONE);
        btRecord.setVisibility(input ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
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

    @Override
    protected void onDestroy() {
        messageList.exit();
        super.onDestroy();
    }
}
