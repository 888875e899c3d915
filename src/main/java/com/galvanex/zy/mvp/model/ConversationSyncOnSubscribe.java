/*
 * Merges a server conversation list into the local table. It counts sticky items into the model's
 * stickyCount and copies locally kept fields onto each incoming item that already has a row with
 * the same id. It then replaces the current region's rows with the incoming list and emits that
 * list once.
 */
package com.galvanex.zy.mvp.model;

import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.greendao.ConversationItemDao;
import com.ma32767.common.baseapp.RegionConfig;

import rx.Subscriber;
import rx.Observable;

import java.util.List;

class ConversationSyncOnSubscribe implements Observable.OnSubscribe<List<ConversationItem>> {


    final ConversationModel model;
    final List<ConversationItem> items;

    ConversationSyncOnSubscribe(ConversationModel model, List<ConversationItem> items) {
        this.model = model;
        this.items = items;
    }


    @Override
    public void call(Subscriber<? super List<ConversationItem>> sub) {
        // The count is reset first so that a repeated sync starts from zero. Because the count
        // comes before the lookup, it also includes items that have no local row.
        model.stickyCount = 0;
        for (ConversationItem item : items) {
            if (item.getIs_sticky() == 1 && item.getState() == 1) {
                model.stickyCount += 1;
            }

            List<ConversationItem> queryItems = model.dao.queryBuilder()
                    .where(ConversationItemDao.Properties.Id.eq(item.getId()))
                    .limit(1)
                    .list();
            // New conversations keep the server values for the fields copied below.
            if (queryItems.size() == 0) {
                continue;
            }

            ConversationItem localItem = queryItems.get(0);
            //同步数据过来也没有未读数，所以 此处同步未读数、最新消息、最新消息时间
            item.setUnread_count(localItem.getUnread_count());
            item.setMessage_content(localItem.getMessage_content());
            item.setLastShowTimeTimestamp(localItem.getLastShowTimeTimestamp());
            item.setLast_time(localItem.getLast_time());
            item.setAtMe(localItem.isAtMe());
        }


        // This delete must follow the loop, because the copied values are read from the rows it
        // removes. Rows of other regions stay.
        model.dao.queryBuilder()
                .where(ConversationItemDao.Properties.RegionId.eq(RegionConfig.getInstance().getRegionId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        model.dao.insertOrReplaceInTx(items);
        sub.onNext(items);
        sub.onCompleted();

    }
}
