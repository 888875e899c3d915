/*
 * The presenter is exposed as both mPresenter and presenter. The model stays local to onCreateView
 * and reaches the subclass only through initPresenter and bindPresenter. Teardown in onDestroyView
 * clears the RxManager and unbinds the views.
 */
package com.ma32767.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ma32767.common.rx.RxManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every tab: inflates the layout, binds the views, creates the presenter and model that
 * the subclass names as type arguments, then runs the hooks (init, initView, initData, then
 * initPresenter and bindPresenter with the model). The self references under their several names
 * (context and activity from BaseFragment) all point at the host screen.
 */
public abstract class BaseFragmentHolder<T extends BasePresenter, E extends BaseModel> extends BaseFragment {

    public BaseActivity mContext;
    public RxManager rxManager;
    public RxManager mEventBus;
    public T mPresenter;
    public T presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Assigned here as well as in onAttach, so all three names hold the same host.
        context = mContext = activity = (BaseActivity) getActivity();
        rxManager = mEventBus = new RxManager();
        bindView(this, view);
        // Index 0 is the presenter type T and index 1 the model type E, created after bindView so
        // the views are bound before any hook uses them.
        mPresenter = presenter = newTypeArgument(0);
        E model = newTypeArgument(1);
        init();
        initView();
        initData();
        // A subclass that names no type arguments gets a null presenter and model, and both
        // presenter hooks are skipped.
        if (mPresenter != null) {
            initPresenter(model);
            bindPresenter(model);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, while the view is still attached.
        rxManager.clear();
        unbindView();
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    private <X> X newTypeArgument(int index) {
        // Reads only the direct superclass, so a subclass of a subclass that does not repeat the
        // type arguments is not parameterized and gets null.
        Type type = getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        try {
            // Each type argument must be a concrete class with a no-argument constructor. An
            // instantiation failure becomes an IllegalStateException and aborts onCreateView.
            return ((Class<X>) ((ParameterizedType) type).getActualTypeArguments()[index]).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void bindView(BaseFragmentHolder holder, View view);

    protected abstract void unbindView();

    protected void init() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public void initPresenter(E model) {
    }

    /** Joins the presenter to its model and views; runs right after initPresenter. */
    public void bindPresenter(E model) {
    }
}
