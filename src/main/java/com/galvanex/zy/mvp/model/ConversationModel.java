/*
 * Serves the conversation list from two sources. Network calls through ApiFactory's default
 * service fetch, update and hide chats, and a greenDAO ConversationItemDao handles local reads,
 * saves and deletes. syncConversations merges a server list into the local table through
 * ConversationSyncOnSubscribe, which uses this model's dao and writes stickyCount, so
 * getStickyCount reflects only the last sync that ran.
 */
package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.app.AppApplication;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.greendao.ConversationItemDao;
import com.galvanex.zy.mvp.contract.ConversationListContract;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.List;
import java.util.Map;

public class ConversationModel implements ConversationListContract.Model{

    /**
     * ConversationSyncOnSubscribe also queries, deletes and inserts through this dao.
     */
    ConversationItemDao dao = AppApplication.getDaoSession().getConversationItemDao();
    /**
     * Counts the synced items whose is_sticky and state are both 1. Each sync resets and recounts
     * it, and it stays 0 until the first sync.
     */
    int stickyCount;

    @Override
    public Observable<BaseRespose<CommonListResult<ConversationItem>>> fetchConversations(String action, String cacheControl) {
        // The first argument is fixed at Integer.MAX_VALUE; callers supply only action and cacheControl.
        return ApiFactory.createDefaultService().getConversationList(Integer.MAX_VALUE, action, cacheControl);
    }

    @Override
    public Observable<BaseRespose<CommonResult>> updateConversation(int conversationId, Map<String, String> params) {
        return ApiFactory.createDefaultService().updateChat(conversationId, params);
    }

    public int getStickyCount() {
        return stickyCount;
    }

    @Override
    public void deleteConversation(ConversationItem item) {
        dao.delete(item);
    }

    @Override
    public Observable<BaseRespose<CommonResult>> postConversation(int conversationId, Map<String, String> params) {
        // Calls the same updateChat endpoint as updateConversation, with the same arguments.
        return ApiFactory.createDefaultService().updateChat(conversationId, params);
    }

    @Override
    public void deleteConversationById(long id) {
        dao.deleteByKey(id);
    }

    @Override
    public Observable<BaseRespose<CommonResult>> hideConversation(int conversationId) {
        return ApiFactory.createDefaultService().updateChatState(conversationId, 0);
    }

    @Override
    public Observable<List<ConversationItem>> syncConversations(List<ConversationItem> items) {
        // Observable.create runs nothing until subscription, and each subscriber reruns the whole
        // merge, delete and insert.
        return Observable.create(new ConversationSyncOnSubscribe(this, items));
    }

    @Override
    public List<ConversationItem> queryConversations(String regionId, int state) {
        // Sticky rows come first, and within each group the newest last_time leads. For example, a
        // sticky chat from yesterday sorts above an unsticky one from today.
        return dao.queryBuilder()
                .where(ConversationItemDao.Properties.RegionId.eq(regionId), ConversationItemDao.Properties.State.eq(state))
                .orderDesc(ConversationItemDao.Properties.Is_sticky, ConversationItemDao.Properties.Last_time)
                .list();
    }

    @Override
    public void saveConversation(ConversationItem item) {
        dao.insertOrReplace(item);
    }
}
