package com.ma32767.common.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ma32767.common.rx.RxManager;

/**
 * Base of every screen: sets the layout, binds the views, then runs the screen's hooks
 * (initData, initPresenter, initStatusBar, initView). The self references under their several
 * names all point at this screen.
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {

    public BaseActivity context;
    public BaseActivity activity;
    public BaseActivity hostActivity;
    public BaseActivity baseActivity;
    public BaseActivity mContext;
    public RxManager rxManager;
    public RxManager mRxManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = activity = hostActivity = baseActivity = mContext = this;
        rxManager = mRxManager = new RxManager();
        setContentView(getLayoutId());
        bindView(this);
        initPresenter();
        initStatusBar();
        initView();
        applySkin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rxManager.clear();
        unbindView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    protected abstract void bindView(BaseActivity activity);

    protected abstract void unbindView();

    protected void initData() {
    }

    protected void initPresenter() {
    }

    protected void initStatusBar() {
    }

    /** Applies the skin's values to views the layout can't style by itself. */
    protected void applySkin() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
