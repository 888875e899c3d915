package com.galvanex.zy.viewListener;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.ma32767.common.rx.RxManager;

/**
 * A {@link ListLoadListener} of items of type T whose screen may hear of each page loaded.
 */
public abstract class BaseListLoader<T> extends ListLoadListener {

    /** Hears that a page came or failed, once the list shows it. */
    public interface Callback {
        void onLoaded();
    }

    private Callback callback;

    public BaseListLoader(c_2 adapter, IRecyclerView recyclerView, RxManager rxManager, Context context) {
        super(adapter, recyclerView, rxManager, context);
    }

    /** See {@link ListLoadListener#ListLoadListener(c_2, IRecyclerView, RxManager, Context, int, boolean, boolean)}. */
    public BaseListLoader(c_2 adapter, IRecyclerView recyclerView, RxManager rxManager, Context context,
                          int pageSize, boolean isCacheList, boolean autoLoadMore) {
        super(adapter, recyclerView, rxManager, context, pageSize, isCacheList, autoLoadMore);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onLoaded() {
        if (callback != null) {
            callback.onLoaded();
        }
    }
}
