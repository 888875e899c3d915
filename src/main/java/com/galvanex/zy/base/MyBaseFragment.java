/*
 * Gives BaseFragmentHolder ButterKnife binding against a supplied root view. bindView binds the
 * holder's fields to that view and keeps the Unbinder that unbindView releases, so bindView must
 * come first.
 */
package com.galvanex.zy.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ma32767.common.base.BaseFragmentHolder;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;

public abstract class MyBaseFragment<T extends BasePresenter, E extends BaseModel> extends BaseFragmentHolder<T, E> {

    private Unbinder unbinder;

    @Override
    protected void bindView(BaseFragmentHolder holder, View view) {
        unbinder = ButterKnife.bind(holder, view);
    }

    @Override
    protected void unbindView() {
        unbinder.unbind();
    }
}
