/*
 * Adds ButterKnife view binding to BaseActivity. bindView keeps the Unbinder that unbindView later
 * releases, so unbindView needs an earlier bindView or the unbinder field is still null.
 */
package com.galvanex.zy.base;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;

public abstract class MyBaseActivity<T extends BasePresenter, E extends BaseModel> extends BaseActivity<T, E> {

    private Unbinder unbinder;

    @Override
    protected void unbindView() {
        unbinder.unbind();
    }

    @Override
    protected void bindView(BaseActivity activity) {
        unbinder = ButterKnife.bind(activity);
    }
}
