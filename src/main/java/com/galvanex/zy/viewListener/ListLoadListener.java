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

import h.na;

/**
 * Pages a server list into an adapter: a refresh or a search loads page 1 again, scrolling to the
 * end loads the next page, until all the server's items are shown.
 */
public abstract class ListLoadListener implements OnRefreshListener, OnLoadMoreListener {

    protected final c_2 adapter;
    protected final IRecyclerView recyclerView;
    protected final RxManager rxManager;
    protected final Context context;

    public ListLoadListener(c_2 adapter, IRecyclerView recyclerView, RxManager rxManager, Context context) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.rxManager = rxManager;
        this.context = context;
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
    }

    /** The request of the page the adapter's PageBean names. */
    protected abstract na getObservable();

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

    @SuppressWarnings("unchecked")
    private void load(boolean refresh, boolean showLoading) {
        adapter.c().a(refresh);
        na<BaseRespose<CommonListResult>> request = getObservable();
        rxManager.add(request.a(RxSchedulerUtil.<CommonListResult>applySchedulers())
                .a(new RxSubscriber<CommonListResult>(context, showLoading, true) {
                    @Override
                    protected void onSuccess(CommonListResult result) {
                        if (refresh) {
                            adapter.a(result.getList());
                        } else {
                            adapter.b(result.getList());
                        }
                        recyclerView.setRefreshing(false);
                        recyclerView.getLoadMoreFooterView().setStatus(adapter.getSize() >= result.getTotal()
                                ? LoadMoreFooterView.Status.THE_END : LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    protected void onFailure(String message, String code) {
                        super.onFailure(message, code);
                        recyclerView.setRefreshing(false);
                        recyclerView.getLoadMoreFooterView().setStatus(LoadMoreFooterView.Status.ERROR);
                    }
                }));
    }
}
