/*
 * Base screen for one conversation, which arrives as a Parcelable under "values". initView builds
 * a MessageListPresenter and a ChatSession, wires them to each other and to a MessageModel, then
 * loads the history. Every send path ends in chatSession.sendMessage: typed text, a photo or file
 * picked through onActivityResult, and a finished recording. Media goes first through upload,
 * where a RequestPresenter and an UploadPresenter are bound together for that one file. Subclasses
 * supply the toolbar, the "+" panel and the microphone request, and report the answer through
 * startRecord or onRecordDenied.
 */
package com.galvanex.zy.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.chat.presenter.MessageListPresenter;
import com.galvanex.zy.chat.presenter.UploadPresenter;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.mvp.chat.core.ChatSession;
import com.galvanex.zy.mvp.model.MessageModel;
import com.galvanex.zy.mvp.model.UploadModel;
import com.galvanex.zy.mvp.upload.presenter.RequestPresenter;
import com.galvanex.zy.views.AtEditText;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.LoadingDialog;
import com.ma32767.common.recordUtils.manager.AudioRecordButton;

import permissions.dispatcher.PermissionRequest;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the single and group chat screens of both templates share: the conversation's messages
 * (newest at the bottom, older ones on scrolling up), sending text, the voice record button
 * (after the microphone permission) and the "+" panel, whose picked photo or file is uploaded and
 * sent, as a recording is. Each screen adds its toolbar, its panel and its way of asking for the
 * microphone.
 */
public abstract class ChatDetailActivity extends MyBaseActivity {
    /**
     * initView uses these views, so they must be bound before it runs; nothing in this class
     * assigns them.
     */
    public TextView tvTitle;
    public Toolbar tBar;
    public IRecyclerView irv;
    public ToggleButton tbtRecord;
    public AtEditText etContent;
    public AudioRecordButton btRecord;
    public ToggleButton tbtEmjoy;
    public ToggleButton tbtAdd;
    public TextView tvSend;

    public ConversationItem conversation;
    protected MessageListPresenter messageList;
    protected ChatSession chatSession;

    /**
     * The conversation is parcelled under "values", the key initView reads back, so the two must
     * stay in step.
     */
    protected static void start(BaseActivity activity, Class<? extends ChatDetailActivity> screen, ConversationItem conversation) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("values", conversation);
        activity.startActivity(screen, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_chat_detail;
    }

    @Override
    public void initView() {
        // Every later step dereferences the conversation, so the screen has to be started through
        // start or with the same extra.
        conversation = getIntent().getParcelableExtra("values");
        tvTitle.setText(conversation.getMyName());
        initToolbar();

        messageList = new MessageListPresenter(irv, etContent, this, conversation.getCode(), rxManager, false);
        messageList.title = conversation.getMyName();
        // The session is attached to its model and presenter, and the presenter is given the
        // session, all before loadHistory runs.
        chatSession = new ChatSession();
        chatSession.conversation = conversation;
        chatSession.attach(new MessageModel(), messageList);
        messageList.setChatSession(chatSession);
        chatSession.loadHistory();

        // The panel fragment sits in fl_add from the start; the "+" toggle only shows or hides
        // that container.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_add, newAddPanel()).commit();
        tbtAdd.setOnCheckedChangeListener((button, checked) ->
                findViewById(R.id.fl_add).setVisibility(checked ? View.VISIBLE : View.GONE));
        // Checking the toggle asks for the microphone, and the record button appears only once
        // startRecord is called. Unchecking it returns to the text input.
        tbtRecord.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                requestRecordAudio();
            } else {
                showInput(true);
            }
        });
        btRecord.setAudioFinishRecorderListener((seconds, filePath) -> {
            Map<String, String> fields = new HashMap<>();
            fields.put("file_name", new File(filePath).getName());
            // The length is rounded to whole seconds, so 3.6 becomes "4" and 2.4 becomes "2". It
            // is sent as type "4", a voice message, with file_url added after the upload.
            fields.put("duration", String.valueOf(Math.round(seconds)));
            upload("4", filePath, fields);
        });
    }

    /** The panels pick a photo under request code 291 and a file under 1110 (0x123 and 0x456). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with a non-empty "result" list continues, and only its first path is
        // used. A cancelled picker, or an empty list, does nothing.
        List<String> picked = resultCode == RESULT_OK && data != null ? data.getStringArrayListExtra("result") : null;
        if (picked == null || picked.isEmpty()) {
            return;
        }
        File file = new File(picked.get(0));
        Map<String, String> fields = new HashMap<>();
        // Type "2", a picture, needs no extra fields; its address is added as pics after the
        // upload.
        if (requestCode == 291) {
            upload("2", file.getPath(), fields);
        } else if (requestCode == 1110) {
            // Type "3", a file, carries its name and a short readable size worked out from the
            // local file's length. Other request codes upload nothing.
            fields.put("file_name", file.getName());
            fields.put("file_size", Formatter.formatShortFileSize(this, file.length()));
            upload("3", file.getPath(), fields);
        }
    }

    /**
     * Uploads the file (a picture shrunk first), then sends it as a message of the type: a
     * picture's address goes as pics, a file's or a voice's as file_url.
     */
    private void upload(String type, String filePath, Map<String, String> fields) {
        // A fresh uploader and callback pair is built for each file. Each points at this activity
        // and at the other, and they are bound with a new UploadModel.
        RequestPresenter uploader = new RequestPresenter();
        uploader.activity = this;
        UploadPresenter callback = new UploadPresenter() {
            @Override
            public void showUrl(String url) {
                LoadingDialog.cancel();
                // The caller's map is filled and sent, so fields already in it, such as file_name
                // or duration, go along with the address.
                fields.put("2".equals(type) ? "pics" : "file_url", url);
                chatSession.sendMessage(type, fields);
            }
        };
        callback.activity = this;
        callback.uploader = uploader;
        uploader.bind(new UploadModel(), callback);
        List<String> paths = Collections.singletonList(filePath);
        if ("2".equals(type)) {
            uploader.uploadImages(paths);
        } else {
            callback.showUploadProgress();
            callback.showImages(paths);
        }
    }

    /** The back arrow and the settings entry. */
    protected abstract void initToolbar();

    /** The "+" panel of this template. */
    protected abstract Fragment newAddPanel();

    /** Asks for the microphone; the answer reaches startRecord or onRecordDenied. */
    protected abstract void requestRecordAudio();

    /** The ids of the members mentioned in the text, or null; only group chats mention. */
    protected String mentionedIds() {
        return null;
    }

    /** Sends the typed text. */
    public void onViewClicked() {
        // The text is trimmed, so input of only spaces is not sent. This method does not clear the
        // text field.
        String content = etContent.getText().toString().trim();
        if (content.isEmpty()) {
            return;
        }
        chatSession.sendMessage("1", content, mentionedIds());
    }

    /** The microphone may be used: the record button takes the input's place. */
    public void startRecord() {
        showInput(false);
    }

    /**
     * No rationale is shown; the request goes straight on to the permission prompt.
     */
    public void showRecordRationale(PermissionRequest request) {
        request.proceed();
    }

    /**
     * Unchecking the toggle also fires its listener, which calls showInput(true), so the text
     * input returns with no separate call.
     */
    public void onRecordDenied() {
        tbtRecord.setChecked(false);
        ToastUitl.showShort(R.string.record_audio_permission_deny);
    }

    public void onRecordNeverAskAgain() {
        onRecordDenied();
    }

    /**
     * After this runs, exactly one of the text field and the record button is visible.
     */
    private void showInput(boolean input) {
        etContent.setVisibility(input ? View.VISIBLE : View.GONE);
        btRecord.setVisibility(input ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        messageList.exit();
        super.onDestroy();
    }
}
