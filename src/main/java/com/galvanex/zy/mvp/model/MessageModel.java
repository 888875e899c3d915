/*
 * Combines network calls with a greenDAO MessageItemDao for a conversation's messages.
 * fetchMessages and sendMessage go straight to the API, and fetchMessagePage wraps a
 * MessageSyncOnSubscribe built from this model and its ids. queryMessagePage reads pages from the
 * local table, and getLatestMessageTime finds the time of the newest synced message. The remaining
 * methods save and delete local rows by entity, by key or by conversation.
 */
package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.app.AppApplication;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.greendao.MessageItemDao;
import com.galvanex.zy.mvp.contract.MessageListContract;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MessageModel implements MessageListContract.Model {
    MessageItemDao dao = AppApplication.getDaoSession().getMessageItemDao();

    @Override
    public Observable<BaseRespose<CommonListResult<MessageItem>>> fetchMessages(Integer singleId, Integer groupId, String cacheControl) {
        return ApiFactory.createDefaultService().getChatMsgList(singleId, groupId, cacheControl);

    }

    @Override
    public Observable<BaseRespose<MessageItem>> sendMessage(Map params) {
        return ApiFactory.createDefaultService().createChatMessage(params);
    }

    @Override
    public int getLatestMessageTime(String conversationId) {
        // Picks the synced row with the highest id in the conversation, taking id order as message
        // order. Unsynced local rows are ignored.
        List<MessageItem> items = dao.queryBuilder()
                .where(MessageItemDao.Properties.ConversationId.eq(conversationId),
                        MessageItemDao.Properties.Synced.eq(true))
                .orderDesc(MessageItemDao.Properties.Id)
                .limit(1)
                .build()
                .list();
        if (items.size() > 0) {
            return items.get(0).getCtime();
        }
        // Returns 0 when the conversation has no synced message.
        return 0;
    }

    @Override
    public Observable<CommonListResult<MessageItem>> fetchMessagePage(Integer singleId, Integer groupId, String cacheControl, final int minId, Integer conversationId, final String queryConversationTag) {
        // MessageSyncOnSubscribe takes groupId before singleId.
        return Observable.create(new MessageSyncOnSubscribe(this, groupId, singleId, cacheControl, conversationId, minId));

    }

    @Override
    public CommonListResult<MessageItem> queryMessagePage(String conversationId, int minId) {
        QueryBuilder<MessageItem> query = dao.queryBuilder().where(MessageItemDao.Properties.ConversationId.eq(conversationId));
        // A minId of 0 or less loads the newest page, and a positive minId pages backward to ids
        // below it.
        if (minId > 0) {
            query.where(MessageItemDao.Properties.Id.lt(minId));
        }
        // The descending sort lets limit keep the PAGE_SIZE highest ids. For example, with ids 1
        // to 50 and minId 30, the page starts at 29 and works down.
        List<MessageItem> page = query.orderDesc(MessageItemDao.Properties.Id).limit(MessageSyncOnSubscribe.PAGE_SIZE).list();
        // Reversed into ascending id order, so the oldest message of the page comes first.
        Collections.reverse(page);
        CommonListResult<MessageItem> result = new CommonListResult<>();
        result.setList(page);
        return result;
    }

    @Override
    public void saveMessage(MessageItem messageItem) {
        dao.insertOrReplace(messageItem);
    }

    @Override
    public void deleteMessageById(long id) {
        dao.deleteByKey(id);
    }

    @Override
    public void clearMessages(String conversationId) {
        // Removes every local row of the conversation in one delete statement, without loading the
        // entities first.
        dao.queryBuilder().where(MessageItemDao.Properties.ConversationId.eq(conversationId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    @Override
    public void deleteMessage(MessageItem messageItem) {
        dao.delete(messageItem);
    }
}
