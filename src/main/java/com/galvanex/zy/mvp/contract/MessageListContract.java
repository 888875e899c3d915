/*
 * Sets the calls between the chat parts: loadHistory and loadNextPage reach the view through
 * onHistoryLoaded and onMessagesLoaded, sendMessage through onSent, and clearMessages through the
 * view's clearMessages. Server calls return Observables; the local database is read and written
 * with plain calls keyed by the chat's code.
 */
package com.galvanex.zy.mvp.contract;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;
import com.ma32767.common.base.BaseView;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.List;
import java.util.Map;

/**
 * The messages of one chat: the list view (MessageListPresenter), the chat session that loads,
 * sends and clears them (ChatSession), and the model of the server and the local database
 * (MessageModel).
 */
public interface MessageListContract {

    interface View extends BaseView {

        /**
         * Receives the server's copy of the message, already stored locally.
         */
        void onSent(MessageItem message);

        /** Older messages, put before the shown ones. */
        void onMessagesLoaded(List<MessageItem> messages);

        /** The first page of the chat. */
        void onHistoryLoaded(CommonListResult<MessageItem> result);

        void onRefresh();

        void onItemRemoved(int position);

        /**
         * Called after the chat's kept messages are deleted.
         */
        void clearMessages();

        void removeMessage(int position);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /** Loads the newest page of the chat. */
        public abstract void loadHistory();

        /** Loads the page before the oldest shown message. */
        public abstract void loadNextPage(int minId);

        /** Sends a message of a type ("1" text, ...) with its content and the @mentioned ids. */
        public abstract void sendMessage(String type, String content, String atIds);

        /** Clears the local messages of the chat. */
        public abstract void clearMessages();
    }

    interface Model extends BaseModel {

        Observable<BaseRespose<CommonListResult<MessageItem>>> fetchMessages(Integer singleId, Integer groupId, String cacheControl);

        Observable<BaseRespose<MessageItem>> sendMessage(Map params);

        int getLatestMessageTime(String conversationId);

        /**
         * ChatSession sets one of singleId and groupId, passes minId 0 for the newest page, and
         * passes the chat's code as queryConversationTag.
         */
        Observable<CommonListResult<MessageItem>> fetchMessagePage(Integer singleId, Integer groupId, String cacheControl,
                                                           int minId, Integer conversationId,
                                                           String queryConversationTag);

        /** The kept messages of a chat older than minId (0: the newest), a page, oldest first. */
        CommonListResult<MessageItem> queryMessagePage(String conversationId, int minId);

        /**
         * Callers set the conversation id to the message's chat_code and mark it synced first.
         */
        void saveMessage(MessageItem messageItem);

        void deleteMessageById(long id);

        /**
         * conversationId is the chat's code, as ChatSession passes it.
         */
        void clearMessages(String conversationId);

        void deleteMessage(MessageItem messageItem);
    }
}
