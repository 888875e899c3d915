/*
 * Sets the calls between the three parts: the Presenter's loadConversationList reaches the view
 * twice, through showConversations with the kept rows and through onConversationsLoaded with the
 * server's, and addAll ends in onConversationsChanged. Server calls return Observables of
 * BaseRespose, while local ones return plain values or nothing. Deleting a row goes through
 * deleteConversation on the Presenter, hideConversation on the Model, then deleteConversation on
 * the View.
 */
package com.galvanex.zy.mvp.contract;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;
import com.ma32767.common.base.BaseView;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.List;
import java.util.Map;

/**
 * The conversation list: the list view (ConversationListPresenter), the store that loads, keeps
 * and orders the conversations (ConversationStore), and the model of the server and the local
 * database (ConversationModel).
 */
public interface ConversationListContract {

    interface View extends BaseView {

        void finishActivity();

        void setInputText(String text);

        /** Hides the conversation at this row after the server has hidden it. */
        void deleteConversation(int position);

        void refreshMuteSwitch();

        void updateNotifySwitch();

        /** Shows the conversations kept locally, before the server answers. */
        void showConversations(List<ConversationItem> conversations);

        /** The server's answer, which the view hands to the store. */
        void onConversationsLoaded(CommonListResult<ConversationItem> result);

        /** All conversations (state 0 and 1), merged with the local ones and ordered. */
        void onConversationsChanged(List<ConversationItem> conversations);
    }

    /**
     * Implemented by ConversationStore; attach sets the model and view before any of these methods
     * is called.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Shows the local conversations of the region, then asks the server for the list.
         *
         * @param showLoading  whether a loading dialog shows meanwhile
         * @param action       the state filter of the request ("all")
         * @param cacheControl the Cache-Control header
         */
        public abstract void loadConversationList(boolean showLoading, String action, String cacheControl);

        /** Hides the conversation (the user's chat record myId) on the server, then at this row. */
        public abstract void deleteConversation(int position, int myId);

        /** Keeps a changed conversation locally. */
        public abstract void save(ConversationItem item);

        /** Keeps a new conversation locally. */
        public abstract void add(ConversationItem item);

        /** Merges the server's conversations with the local ones, keeps them and hands them on. */
        public abstract void addAll(List<ConversationItem> items);

        /** The row a conversation with a new message moves to: first of its part, sticky or not. */
        public abstract int getInsertPosition(ConversationItem item);
    }

    interface Model extends BaseModel {

        /**
         * action and cacheControl pass straight through to the request; ConversationStore sends
         * what loadConversationList received.
         */
        Observable<BaseRespose<CommonListResult<ConversationItem>>> fetchConversations(String action, String cacheControl);

        /**
         * updateConversation and postConversation take the same conversation id and parameter map,
         * and both answer with a CommonResult.
         */
        Observable<BaseRespose<CommonResult>> updateConversation(int conversationId, Map<String, String> params);

        /**
         * Returns nothing, unlike the server calls, so the caller gets no result or error back as
         * a value.
         */
        void deleteConversation(ConversationItem item);

        Observable<BaseRespose<CommonResult>> postConversation(int conversationId, Map<String, String> params);

        void deleteConversationById(long id);

        /** Sets the state of the conversation to 0 (hidden) on the server. */
        Observable<BaseRespose<CommonResult>> hideConversation(int conversationId);

        /**
         * Emits a list once the items are merged; ConversationStore ignores it and queries the
         * database again.
         */
        Observable<List<ConversationItem>> syncConversations(List<ConversationItem> items);

        /** The local conversations of a region in a state, sticky first, then newest first. */
        List<ConversationItem> queryConversations(String regionId, int state);

        /**
         * Used by ConversationStore.save and add, and by ChatSession when it marks a chat read.
         */
        void saveConversation(ConversationItem item);
    }
}
