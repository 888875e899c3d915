/*
 * Drives one chat screen: each page of messages comes first from the local database and then from
 * the server, and both go to the view. Sending posts the message with the chat's single or group
 * id, and the server's copy is stored locally before it is shown. conversation must be set before
 * any call, since every method reads it.
 */
package com.galvanex.zy.mvp.chat.core;

import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.mvp.contract.MessageListContract;
import com.galvanex.zy.mvp.model.ConversationModel;
import com.ma32767.common.baseapp.BaseApplication;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxBus;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.rx.RxSubscriber;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One open chat: loads its messages page by page (newest first, kept locally by MessageModel),
 * sends messages and clears the local record, handing the results to the message list
 * (MessageListPresenter).
 */
public class ChatSession extends MessageListContract.Presenter {

    /** The chat: single_id (type 1) or group_id (type 2), and code. */
    public ConversationItem conversation;

    /**
     * Shows the kept messages, then loads the newest page; the chat is then read: no unread, no
     * @me, and the list reloads.
     */
    @Override
    public void loadHistory() {
        // The kept page shows at once, so the list is not empty while the server answers;
        // onHistoryLoaded is then called a second time with the server's page.
        view.onHistoryLoaded(model.queryMessagePage(conversation.getCode(), 0));
        fetchPage(0)
                .subscribe(result -> {
                    view.onHistoryLoaded(result);
                    // This runs only after the server page arrives; on failure the error is only
                    // printed, so the chat stays unread and the kept page stays shown.
                    markRead();
                }, Throwable::printStackTrace);
    }

    @Override
    public void loadNextPage(int minId) {
        // If the server fails, the kept messages older than minId are shown instead, so scrolling
        // back still works when the server cannot be reached.
        fetchPage(minId)
                .onErrorReturn(e -> model.queryMessagePage(conversation.getCode(), minId))
                .subscribe(result -> view.onMessagesLoaded(result.getList()), Throwable::printStackTrace);
    }

    @Override
    public void sendMessage(String type, String content, String atIds) {
        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "content", content);
        if (atIds != null) {
            ParamsUtils.put(params, "at_tcid", atIds);
        }
        sendMessage(type, params);
    }

    /**
     * Sends a message of a type with its fields: a picture's address (pics), a file's or a voice's
     * (file_url, file_name, and file_size or duration).
     */
    public void sendMessage(String type, Map<String, String> params) {
        // Any type other than 1 counts as a group here, while fetchPage sends no id at all for
        // types other than 1 and 2.
        if (conversation.getType() == 1) {
            ParamsUtils.put(params, "single_id", String.valueOf(conversation.getSingle_id()));
        } else {
            ParamsUtils.put(params, "group_id", String.valueOf(conversation.getGroup_id()));
        }
        ParamsUtils.put(params, "type", type);
        model.sendMessage(params)
                .compose(RxSchedulerUtil.<MessageItem>applySchedulers())
                .subscribe(new RxSubscriber<MessageItem>(BaseApplication.getAppContext()) {
                    @Override
                    protected void onSuccess(MessageItem message) {
                        // The message is keyed by chat_code and marked synced, as
                        // MessageSyncOnSubscribe does for fetched pages, so sent and fetched
                        // messages sit in the same local chat; on failure nothing is stored or
                        // shown.
                        message.setConversationId(message.getChat_code());
                        message.setSynced(true);
                        model.saveMessage(message);
                        view.onSent(message);
                    }
                });
    }

    @Override
    public void clearMessages() {
        // Only local rows are deleted and no server call is made, so the next loadHistory fetches
        // the server's page again.
        model.clearMessages(conversation.getCode());
        view.clearMessages();
    }

    private void markRead() {
        // Returns early when there is nothing to clear, so no write and no list reload happen.
        if (conversation.getUnread_count() == 0 && !conversation.isAtMe()) {
            return;
        }
        conversation.setUnread_count(0);
        conversation.setAtMe(false);
        new ConversationModel().saveConversation(conversation);
        RxBus.post("conversation_list_update", null);
    }

    /** The page of (at most 10) messages older than minId, or the newest page for 0. */
    private rx.Observable<CommonListResult<MessageItem>> fetchPage(int minId) {
        Integer singleId = conversation.getType() == 1 ? conversation.getSingle_id() : null;
        Integer groupId = conversation.getType() == 2 ? conversation.getGroup_id() : null;
        // The request and the local writes run on an io thread; results arrive on the main thread,
        // where the view can be touched.
        return model.fetchMessagePage(singleId, groupId, ApiFactory.getBaseUrl(), minId,
                        (int) conversation.getId(), conversation.getCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
