/*
 * The base class for the detail tab pages. It builds the page with getLayoutId, binds fields with
 * ButterKnife, runs initViews, and passes any held data to bindData. Data can arrive before or
 * after the view. setData binds at once when the view exists, and onViewCreated binds whatever was
 * stored earlier.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvanex.zy.entity.fra3.LiveResult;
import com.ma32767.common.base.BaseFragment;

/**
 * A tab page of a detail screen, shown from the data its host loaded: the host hands the data in
 * with {@link #setData} (or {@link #setLiveResult}); it is shown at once when the page has its
 * views, else as soon as it has them.
 *
 * @param <T> the data the page shows
 */
public abstract class CourseListFragment<T> extends BaseFragment {

    private Unbinder unbinder;
    /**
     * This is kept when the view is destroyed, so a recreated page binds the last data again in
     * onViewCreated.
     */
    private T data;
    /** The page's view, from its inflation on. */
    protected View rootView;

    protected abstract int getLayoutId();

    /** Sets up the bound views, before any data is shown. */
    protected void initViews() {
    }

    /** Shows the data; the views are bound. */
    public abstract void bindData(T data);

    /**
     * The parameter is Object so callers holding a raw CourseListFragment can pass a result. A
     * wrong type is not caught here, because the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    public void setData(Object data) {
        this.data = (T) data;
        // getView is null before the view is created and after it is destroyed. In that case the
        // data is only stored.
        if (this.data != null && getView() != null) {
            bindData(this.data);
        }
    }

    public void setLiveResult(LiveResult liveResult) {
        setData(liveResult);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // initViews runs after binding, so subclasses can use their bound fields in it.
        initViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (data != null) {
            bindData(data);
        }
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
