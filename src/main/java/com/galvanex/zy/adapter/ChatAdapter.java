/*
 * Shows one conversation's messages and handles the actions on them. The holder hook b attaches
 * listeners by message kind, and the bind method a fills time, avatar and the kind's content. Long
 * presses all end in showMessageMenu, which stores selectedPosition. The menu listeners then call
 * copyMessage, forwardMessage, deleteMessage or recallMessage, and the Collect button calls
 * collectMessage, all reading that one shared index. Server calls go through requestHelper, and
 * local deletes go through chatSession, which must be set before any delete or recall runs.
 */
package com.galvanex.zy.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.mvp.chat.core.ChatSession;
import com.galvanex.zy.views.VoiceView;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.imagePager.BigImagePagerActivity;
import com.ma32767.common.rx.RxManager;
import com.ma32767.common.rx.RxSchedulerUtil;

/**
 * Messages of one conversation. MessageTypeResolver gives each message type ("1" text, "2"
 * picture, "3" file, "4" voice) two view types: even for other users' messages, odd for one's own.
 */
public class ChatAdapter extends g_2<MessageItem> {

    /**
     * Kinds are compared against viewType / 2. Their values also index FAVORITE_TYPES, so the
     * order of the constants and of that array must stay the same.
     */
    private static final int TEXT = 0;
    private static final int PICTURE = 1;
    private static final int FILE = 2;
    private static final int VOICE = 3;
    /**
     * The favourite type a message is collected under, by kind, as the favourites list reads it;
     * voice messages are not collected.
     */
    private static final String[] FAVORITE_TYPES = {"chat_message", "chat_image", "chat_file", null};

    /**
     * Recall and collect subscriptions are added to it.
     */
    RxManager requestHelper;
    /**
     * Set by MessageListPresenter; its model keeps the conversation's messages on the device.
     */
    public ChatSession chatSession;
    /**
     * The row whose menu was opened last; the menu's actions work on it.
     */
    private int selectedPosition;

    public ChatAdapter(Context context, RxManager requestHelper) {
        super(context, new MessageTypeResolver());
        this.requestHelper = requestHelper;
        l = false;
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        // Every kind gets the avatar listener, and the rest is chosen by viewType / 2, so own and
        // others' messages of a kind share a case. View type 5, an own file message, gives 5 / 2 =
        // 2, which is FILE.
        holder.setOnClickListener(R.id.iv_avatar, new ChatAvatarClickListener(this, holder));
        switch (viewType / 2) {
            case TEXT:
                holder.getView(R.id.tv_content).setOnLongClickListener(new MessageLongClickListener(this, holder));
                break;
            case PICTURE:
                holder.setOnClickListener(R.id.iv_content, new ChatImageClickListener(this, holder));
                holder.getView(R.id.iv_content).setOnLongClickListener(new ImageLongClickListener(this, holder));
                break;
            case FILE:
                holder.setOnClickListener(R.id.content, new ChatItemClickListener(this, holder));
                holder.getView(R.id.content).setOnLongClickListener(new ChatFileLongClickListener(this, holder));
                break;
            case VOICE:
                VoiceView voiceView = holder.getView(R.id.voice_view);
                // Voice rows register on the VoiceView itself rather than through the holder.
                voiceView.setCallBack(new ChatVoiceCallback(this));
                voiceView.setLongClickListener(new ChatVoiceLongClickListener(this, holder));
                break;
        }
    }

    @Override
    public void a(b_2 holder, MessageItem item) {
        // The time shows above the messages the presenters mark, at most one every five minutes.
        holder.b(R.id.iv_avatar, item.getAvatar())
                .setText(R.id.tv_time, TimeUtil.formatDateStr2Desc(item.getCtime() + "", TimeUtil.dateFormatYMDHMofChinese))
                .setVisible(R.id.tv_time, item.isShowTime());
        // Uses the same halving as the holder hook, so view type 3, an own picture, binds as
        // PICTURE.
        switch (holder.getItemViewType() / 2) {
            case TEXT:
                holder.setText(R.id.tv_content, item.getContent());
                break;
            case PICTURE:
                // Only the first address of the comma-separated list is shown: for "p1,p2" that is
                // "p1". onItemClick passes the whole list to the pager.
                holder.e(R.id.iv_content, item.getPics().split(",")[0]);
                break;
            case FILE:
                holder.setText(R.id.tv_file_name, item.getFile_name())
                        .setText(R.id.tv_file_size, item.getFile_size());
                break;
            case VOICE:
                // The index lets the view report its row to ChatVoiceCallback.
                ((VoiceView) holder.getView(R.id.voice_view))
                        .setSoundPath(item.getFile_url())
                        .setFileName(item.getFile_name())
                        .setSeconds(item.getDuration())
                        .bind(b(holder), item.isPlaying());
                break;
        }
    }

    /**
     * Removes the row at the position when there is one; after clear() there is none.
     */
    public void a(long position) {
        // The long is compared before it is narrowed to int. With two rows, position 3 is ignored.
        if (position < getSize()) {
            c((int) position);
        }
    }

    /**
     * A tap on a picture opens it in the pager; a tap on a file hands its address to an app that
     * opens it.
     */
    static void onItemClick(ChatAdapter adapter, MessageItem item) {
        // Switches on the message's type string, not on the view type. Text, voice and any other
        // type do nothing.
        switch (item.getType()) {
            case "2":
                BigImagePagerActivity.start((Activity) adapter.a, item.getPics(), false);
                break;
            case "3":
                // ACTION_VIEW with only the parsed address leaves it to the system to pick an app
                // for that address.
                adapter.a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getFile_url())));
                break;
        }
    }

    /**
     * Picture long presses bring their own favourite type instead of one looked up in
     * FAVORITE_TYPES.
     */
    void onImageLongClick(int position, String favoriteType) {
        showMessageMenu(position, favoriteType);
    }

    /**
     * Only the item is passed here; showItemMenu finds its row again at the time of the press.
     */
    void onMessageLongClick(MessageItem item) {
        showItemMenu(item);
    }

    /**
     * The menu of the message, offering to collect it under the favourite type of its kind.
     */
    void showItemMenu(MessageItem item) {
        int position = c.indexOf(item);
        // The view type chooses the favourite type. View type 3 gives 3 / 2 = 1, which is
        // "chat_image". A voice row gets null and so no Collect button.
        showMessageMenu(position, FAVORITE_TYPES[getItemViewType(position) / 2]);
    }

    /**
     * The long-press menu of the message at the position. One's own messages (odd view types) may
     * also be recalled; with a favourite type, a button collects the message under it.
     */
    void showMessageMenu(int position, final String favoriteType) {
        // Stored before the dialog shows. Every menu action and the Collect button read it only
        // when clicked.
        selectedPosition = position;
        // View type 1 (own text) gets own_message_menu with ChatMenuClickListener. View type 0
        // gets message_menu with OptionsDialogListener.
        AlertDialog.Builder builder = getItemViewType(position) % 2 == 1
                ? DialogHelp.getSelectDialog(a, a.getResources().getStringArray(R.array.own_message_menu), new ChatMenuClickListener(this))
                : DialogHelp.getSelectDialog(a, a.getResources().getStringArray(R.array.message_menu), new OptionsDialogListener(this));
        if (favoriteType != null) {
            // The lambda captures favoriteType, but it finds the message through selectedPosition
            // only when it is clicked.
            builder.setPositiveButton(R.string.collect, (dialog, which) -> collectMessage(favoriteType));
        }
        builder.show();
    }

    void copyMessage() {
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label and holds only the content text.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, get(selectedPosition).getContent()));
    }

    /**
     * Hands the message's content to another app through the system's share sheet.
     */
    void forwardMessage() {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, get(selectedPosition).getContent());
        // A null title leaves the chooser with the system's default title.
        a.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Removes the message from this device's copy of the conversation.
     */
    void deleteMessage() {
        // The stored copy is removed first, then the row. A null chatSession makes this throw
        // before anything is removed.
        chatSession.model.deleteMessage(get(selectedPosition));
        c(selectedPosition);
    }

    /**
     * Withdraws one's own message: the server records the recall of the chat message, and the
     * message leaves this device's copy at once.
     */
    void recallMessage() {
        requestHelper.add(ApiFactory.createDefaultService()
                .createDomainRecord("recall", "chat_message", get(selectedPosition).getId())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new EmptyResultCallback(this, a)));
        // Runs right after the request is subscribed and does not wait for the server's answer.
        deleteMessage();
    }

    private void collectMessage(String favoriteType) {
        // Makes the same record call as recallMessage, with "favorite" and the favourite type in
        // place of "recall" and "chat_message". The outcome is left to EmptyResultCallback.
        requestHelper.add(ApiFactory.createDefaultService()
                .createDomainRecord("favorite", favoriteType, get(selectedPosition).getId())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new EmptyResultCallback(this, a)));
    }
}
