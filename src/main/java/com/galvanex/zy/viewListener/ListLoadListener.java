/*
 * Drives paged loading of a server list into a c_2 adapter shown by an IRecyclerView. The first
 * load, a refresh and a search all go through load with refresh true, and a load-more goes through
 * it with refresh false. Each load asks the subclass for its request through createRequest and
 * subscribes to it on RxSchedulerUtil's schedulers. The subscription is registered with the shared
 * RxManager. On success the page goes to the adapter, the last row's id is stored for the next
 * page, and the footer shows whether more rows remain. On failure the footer shows an error, and
 * onLoaded fires after either outcome.
 */
package com.galvanex.zy.viewListener;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.galvanex.zy.entity.common.CommonListResult;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.rx.RxManager;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.rx.RxSubscriber;

import java.lang.reflect.Field;

import rx.Observable;

/**
 * Pages a server list into an adapter: a refresh or a search loads page 1 again, scrolling to the
 * end loads the next page, until all the server's items are shown. Lists paged by id ask for the
 * rows after the last one shown (PageBean's min_id).
 */
public abstract class ListLoadListener implements OnRefreshListener, OnLoadMoreListener {

    protected final c_2 adapter;
    protected final IRecyclerView recyclerView;
    protected final RxManager rxManager;
    protected final Context context;
    /** Items per page: a shorter page is the last; 0 when the server's total tells instead. */
    private final int pageSize;
    /** Whether a refresh keeps the shown items until the new page comes. */
    private final boolean isCacheList;

    /**
     * Uses pageSize 0, so the end of the list is judged by the server's total. It also keeps shown
     * rows during a refresh and registers this loader as the list's refresh and load-more
     * listener.
     */
    public ListLoadListener(c_2 adapter, IRecyclerView recyclerView, RxManager rxManager, Context context) {
        this(adapter, recyclerView, rxManager, context, 0, true, true);
    }

    /**
     * @param pageSize     items per page: a page with fewer is the last one
     * @param isCacheList  whether a refresh keeps the shown items until the new page comes; if
     *                     not, they go as soon as it starts
     * @param autoLoadMore whether the list refreshes and loads more through this loader by itself;
     *                     if not, the screen sets it as the list's listeners
     */
    public ListLoadListener(c_2 adapter, IRecyclerView recyclerView, RxManager rxManager, Context context,
                            int pageSize, boolean isCacheList, boolean autoLoadMore) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.rxManager = rxManager;
        this.context = context;
        this.pageSize = pageSize;
        this.isCacheList = isCacheList;
        // Without this the list never calls onRefresh or onLoadMore here, and the caller must set
        // the listeners itself.
        if (autoLoadMore) {
            recyclerView.setOnRefreshListener(this);
            recyclerView.setOnLoadMoreListener(this);
        }
    }

    /** The request of the page the adapter's PageBean names. */
    protected abstract Observable createRequest();

    /** Loads page 1, the footer showing it loads. */
    public void loadFirstPage() {
        // The footer reads LOADING until onSuccess or onFailure sets it to THE_END, GONE or ERROR.
        recyclerView.getLoadMoreFooterView().setStatus(LoadMoreFooterView.Status.LOADING);
        load(true, false);
    }

    /** Shows the list refreshing and loads page 1. */
    public void startRefresh() {
        recyclerView.setRefreshing(true);
    }

    /** Loads page 1 for the key, or for all items when the key is null. */
    public void search(String key, boolean showLoading) {
        adapter.c().setKey(key);
        load(true, showLoading);
    }

    @Override
    public void onRefresh() {
        load(true, false);
    }

    @Override
    public void onLoadMore() {
        load(false, false);
    }

    /** Hears that a page came or failed, once the list shows it. */
    protected void onLoaded() {
    }

    /** The id of the last row shown, "" when there is none. */
    private String lastId() {
        // Every failure path yields the empty string rather than throwing, so a load never fails
        // over the stored id.
        try {
            // On an empty adapter this asks for index -1.
            Object last = adapter.get(adapter.getSize() - 1);
            // getDeclaredField sees only fields declared on the row's own class, not inherited
            // ones; a missing field ends in NoSuchFieldException and the empty result.
            Field id = last.getClass().getDeclaredField("id");
            // Needed because the field is read from outside its class and may be private.
            id.setAccessible(true);
            return String.valueOf(id.get(last));
        } catch (ReflectiveOperationException | IndexOutOfBoundsException e) {
            return "";
        }
    }

    @SuppressWarnings("unchecked")
    private void load(boolean refresh, boolean showLoading) {
        // Runs before createRequest, so the request the subclass builds comes after the refresh
        // flag has been handed to adapter.c().
        adapter.c().a(refresh);
        // Without caching, a refresh empties the list at once, so a failed refresh leaves it
        // empty. With caching the old rows stay until onSuccess hands over the new page.
        if (refresh && !isCacheList) {
            adapter.clear();
        }
        Observable<BaseRespose<CommonListResult>> request = createRequest();
        // The subscription is added to the RxManager, so it is cleared along with the owner's
        // other work. The raw Observable from createRequest is why unchecked warnings are
        // suppressed on this method.
        rxManager.add(request.compose(RxSchedulerUtil.<CommonListResult>applySchedulers())
                .subscribe(new RxSubscriber<CommonListResult>(context, showLoading, true) {
                    @Override
                    protected void onSuccess(CommonListResult result) {
                        // A refresh hands the page to adapter.a, a load-more to adapter.b.
                        if (refresh) {
                            adapter.a(result.getList());
                        } else {
                            adapter.b(result.getList());
                        }
                        // Read after the page is added, so the stored id belongs to the new last
                        // row, which the next page is asked after.
                        adapter.c().setMinId(lastId());
                        recyclerView.setRefreshing(false);
                        // With pageSize 10, a page of 7 rows ends the list. With pageSize 0, 20
                        // rows shown against a total of 20 ends it, while 10 of 20 leaves the
                        // footer hidden.
                        boolean end = pageSize > 0 ? result.getList().size() < pageSize
                                : adapter.getSize() >= result.getTotal();
                        recyclerView.getLoadMoreFooterView().setStatus(end
                                ? LoadMoreFooterView.Status.THE_END : LoadMoreFooterView.Status.GONE);
                        // Called last, after the refresh indicator and footer are set, on success
                        // and failure alike.
                        onLoaded();
                    }

                    @Override
                    protected void onFailure(String message, String code) {
                        // super runs first so RxSubscriber's own failure handling happens before
                        // the list state is reset.
                        super.onFailure(message, code);
                        recyclerView.setRefreshing(false);
                        recyclerView.getLoadMoreFooterView().setStatus(LoadMoreFooterView.Status.ERROR);
                        onLoaded();
                    }
                }));
    }
}
