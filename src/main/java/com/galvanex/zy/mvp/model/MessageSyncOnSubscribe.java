/*
 * Runs the whole request inside call, blocking the subscribing thread until the server answers, so
 * it needs a background scheduler. Each page is written to the database before it is emitted, so a
 * subscriber that reads the database afterwards finds it.
 */
package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.rx.ServerException;

import rx.Subscriber;
import rx.Observable;

/**
 * Loads one page of a chat's messages from the server, keeps them in the local database as synced
 * messages of their conversation (their chat_code), then emits the page once.
 */
class MessageSyncOnSubscribe implements Observable.OnSubscribe<CommonListResult<MessageItem>> {

    /** Messages per page. */
    static final int PAGE_SIZE = 10;

    final MessageModel model;
    final Integer groupId;
    final Integer singleId;
    final String cacheControl;
    final Integer conversationId;
    /** The page holds the messages older than this id; 0 for the newest page. */
    final int minId;

    /**
     * Takes groupId before singleId, while the request takes singleId first.
     */
    MessageSyncOnSubscribe(MessageModel model, Integer groupId, Integer singleId, String cacheControl,
                           Integer conversationId, int minId) {
        this.model = model;
        this.groupId = groupId;
        this.singleId = singleId;
        this.cacheControl = cacheControl;
        this.conversationId = conversationId;
        this.minId = minId;
    }

    @Override
    public void call(Subscriber<? super CommonListResult<MessageItem>> sub) {
        BaseRespose<CommonListResult<MessageItem>> response;
        try {
            // A minId of 0 or less sends no id, giving the newest page; minId 120 asks for up to
            // 10 messages older than 120.
            response = ApiFactory.createDefaultService()
                    .getChatMsgList(singleId, groupId, null, PAGE_SIZE, minId > 0 ? minId : null, cacheControl)
                    .toBlocking()
                    .first();
        } catch (RuntimeException e) {
            // Request failures, and an answer that ends empty, surface from first() as runtime
            // exceptions and go to onError.
            sub.onError(e);
            return;
        }
        if (!response.success()) {
            // A failed server answer becomes a ServerException with its code and message, and
            // nothing is stored.
            sub.onError(new ServerException(response.code, response.msg));
            return;
        }
        for (MessageItem item : response.data.getList()) {
            item.setConversationId(item.getChat_code());
            item.setSynced(true);
            model.saveMessage(item);
        }
        sub.onNext(response.data);
        sub.onCompleted();
    }
}
