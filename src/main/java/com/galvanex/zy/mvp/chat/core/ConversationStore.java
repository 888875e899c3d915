/*
 * Keeps the conversation list in step: loadConversationList shows state 1 rows from the database,
 * then fetches the server's list and gives it to the view, which hands it back through addAll.
 * addAll stamps the current region, merges the items into the database and rebuilds the list from
 * it, so the database, not the server answer, decides what is shown. attach must run first, since
 * it sets the context the requests use.
 */
package com.galvanex.zy.mvp.chat.core;

import android.content.Context;

import com.galvanex.zy.chat.presenter.ConversationListPresenter;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.mvp.contract.ConversationListContract;
import com.galvanex.zy.mvp.model.ConversationModel;
import com.ma32767.common.baseapp.BaseApplication;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.rx.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The user's conversations: shows the ones kept locally, loads the server's, merges and keeps
 * them (ConversationModel), and hands them to the list (ConversationListPresenter) ordered sticky
 * first, then newest first. Also the list's delete listener.
 */
public class ConversationStore extends ConversationListContract.Presenter {

    /** The screen, for the loading dialog; the application until a list with one is attached. */
    private Context context;

    @Override
    public void attach(ConversationListContract.Model model, ConversationListContract.View view) {
        super.attach(model, view);
        // The activity is read once here; an activity set on the presenter after attach is never
        // picked up.
        if (view instanceof ConversationListPresenter && ((ConversationListPresenter) view).activity != null) {
            context = ((ConversationListPresenter) view).activity;
        } else {
            context = BaseApplication.getAppContext();
        }
    }

    @Override
    public void loadConversationList(boolean showLoading, String action, String cacheControl) {
        List<ConversationItem> local = model.queryConversations(RegionConfig.getInstance().getRegionId(), 1);
        // Skipped when nothing is kept, so an empty cache does not blank a list already shown.
        if (local.size() > 0) {
            view.showConversations(local);
        }
        model.fetchConversations(action, cacheControl)
                .compose(RxSchedulerUtil.<CommonListResult<ConversationItem>>applySchedulers())
                .subscribe(new RxSubscriber<CommonListResult<ConversationItem>>(showLoading, context) {
                    @Override
                    protected void onSuccess(CommonListResult<ConversationItem> result) {
                        view.onConversationsLoaded(result);
                    }
                });
    }

    @Override
    public void deleteConversation(final int position, int myId) {
        // Only the server is asked; the row goes only on success, and the local record is left as
        // it is.
        model.hideConversation(myId)
                .compose(RxSchedulerUtil.<CommonResult>applySchedulers())
                .subscribe(new RxSubscriber<CommonResult>(context) {
                    @Override
                    protected void onSuccess(CommonResult result) {
                        view.deleteConversation(position);
                    }
                });
    }

    @Override
    public void save(ConversationItem item) {
        model.saveConversation(item);
    }

    @Override
    public void add(ConversationItem item) {
        // Unlike save, which keeps the item's own region, add files the item under the current
        // one.
        item.setRegionId(RegionConfig.getInstance().getRegionId());
        model.saveConversation(item);
    }

    /**
     * The items are kept under the current region; the list gets every kept conversation of the
     * region, the shown ones (state 1) first.
     */
    @Override
    public void addAll(List<ConversationItem> items) {
        // Read once, so the stamped items and both queries use the same region even if it changes
        // meanwhile.
        final String regionId = RegionConfig.getInstance().getRegionId();
        for (ConversationItem item : items) {
            item.setRegionId(regionId);
        }
        model.syncConversations(items)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ConversationItem>>() {
                    @Override
                    public void call(List<ConversationItem> synced) {
                        // The list the model emits is ignored and the list is rebuilt from the
                        // database; for example, 2 shown and 3 hidden rows give 5 items, with the
                        // shown two first. Errors are only printed and leave the list as it was.
                        List<ConversationItem> all = new ArrayList<>(model.queryConversations(regionId, 1));
                        all.addAll(model.queryConversations(regionId, 0));
                        view.onConversationsChanged(all);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * A sticky conversation goes to the top, any other to the top of the conversations that are
     * not sticky, below the sticky ones.
     */
    @Override
    public int getInsertPosition(ConversationItem item) {
        // Only is_sticky 1 counts; any other value is placed as not sticky.
        if (item.getIs_sticky() == 1) {
            return 0;
        }
        // With 3 sticky rows this returns 3, the first row below them; model must be a
        // ConversationModel or the cast fails.
        return ((ConversationModel) model).getStickyCount();
    }
}
