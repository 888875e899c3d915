package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.app.AppApplication;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.greendao.MessageItemDao;
import com.galvanex.zy.mvp.contract.MessageListContract;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import org.greenrobot.greendao.query.ShortQueryBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MessageModel implements MessageListContract.Model {
    MessageItemDao dao = AppApplication.getDaoSession().getMessageItemDao();

    @Override
    public Observable<BaseRespose<CommonListResult<MessageItem>>> fetchMessages(Integer time, Integer offset, String timestamp) {
        return ApiFactory.createDefaultService().getChatMsgList(time, offset, timestamp);

    }

    @Override
    public Observable<BaseRespose<MessageItem>> sendMessage(Map params) {
        return ApiFactory.createDefaultService().createChatMessage(params);
    }

    /**
     * Only messages marked Synced count, so a return of 0 means the conversation has no synced
     * message.
     */
    @Override
    public int getLatestMessageTime(String conversationId) {
        List<MessageItem> items = dao.p()
                .a(MessageItemDao.Properties.ConversationId.a(conversationId),
                        MessageItemDao.Properties.Synced.a(true))
                .b(MessageItemDao.Properties.Id)
                .a(1)
                .a()
                .e();
        if (items.size() > 0) {
            // This is the ctime of the first row after ordering on Id.
            return items.get(0).getCtime();
        }
        return 0;
    }

    @Override
    public Observable<CommonListResult<MessageItem>> fetchMessagePage(Integer time, Integer offset, String timestamp, final int action_id, Integer conversationId, final String queryConversationTag) {
        // The arguments reach MessageSyncOnSubscribe in a different order: offset, time,
        // timestamp, conversationId, action_id.
        return Observable.create(new MessageSyncOnSubscribe(this, offset, time, timestamp, conversationId, action_id));

    }

    @Override
    public CommonListResult<MessageItem> queryMessagePage(String conversationId, int minId) {
        ShortQueryBuilder<MessageItem> query = dao.p().a(MessageItemDao.Properties.ConversationId.a(conversationId));
        if (minId > 0) {
            query.a(MessageItemDao.Properties.Id.lt(minId));
        }
        List<MessageItem> page = query.b(MessageItemDao.Properties.Id).a(MessageSyncOnSubscribe.PAGE_SIZE).g();
        Collections.reverse(page);
        CommonListResult<MessageItem> result = new CommonListResult<>();
        result.setList(page);
        return result;
    }

    @Override
    public void saveMessage(MessageItem messageItem) {
        dao.h(messageItem);
    }

    @Override
    public void deleteMessageById(long id) {
        dao.c(id);
    }

    @Override
    public void clearMessages(String conversationId) {
        // The filter is on ConversationId alone, so synced and unsynced messages are treated
        // alike.
        dao.p().a(MessageItemDao.Properties.ConversationId.a(conversationId))
                .d()
                .b();
    }


    @Override
    public void deleteMessage(MessageItem messageItem) {
        dao.n(messageItem);
    }
}
