/*
 * Sets up every screen in a fixed order in onCreate and tears it down in onDestroy. Subclasses
 * supply the layout id and initView and may override the empty hooks. The same activity and one
 * RxManager are reachable under several field names, so subclasses can use whichever name they
 * were written with. Registration with AppManager brackets the screen's life, which lets other
 * code find and finish it.
 */
package com.ma32767.common.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ma32767.common.baseapp.AppManager;
import com.ma32767.common.rx.RxManager;

/**
 * Base of every screen: sets the layout, binds the views, then runs the screen's hooks
 * (prepareViews, initPresenter, initStatusBar, initView, then the skin's). The self references
 * under their several names all point at this screen, the bus's names at its RxManager; the screen
 * is on the AppManager's stack while it lives.
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {

    public BaseActivity context;
    public BaseActivity activity;
    public BaseActivity hostActivity;
    public BaseActivity baseActivity;
    public BaseActivity mContext;
    public RxManager rxManager;
    public RxManager mRxManager;
    public RxManager eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any hook runs, so every hook may use these references.
        context = activity = hostActivity = baseActivity = mContext = this;
        // One RxManager per screen, created before the hooks so they can add subscriptions to it.
        rxManager = mRxManager = eventBus = new RxManager();
        // Added before the layout is set, so the screen is on the stack before any of its own code
        // runs.
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // bindView must follow setContentView, since the views it binds exist only once the layout
        // is inflated.
        bindView(this);
        prepareViews();
        // Runs after prepareViews, so the presenter finds its views already set up.
        initPresenter();
        initStatusBar();
        initView();
        // The skin steps run last, after initView has built the views they restyle.
        applySkin();
        applySkinColor();
        onSkinChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
        // Clears the RxManager that this screen's loaders, such as ListLoadListener, add their
        // subscriptions to.
        rxManager.clear();
        unbindView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    /** Binds the layout's views to the screen's fields, for screens that bind them. */
    protected void bindView(BaseActivity activity) {
    }

    protected void unbindView() {
    }

    protected void initData() {
    }

    /** Sets up bound views before the presenter and initView use them. */
    protected void prepareViews() {
    }

    protected void initPresenter() {
    }

    protected void initStatusBar() {
    }

    /** Applies the skin's values to views the layout can't style by itself. */
    protected void applySkin() {
    }

    /** Applies the skin's main colour to views that take it, such as tab indicators. */
    protected void applySkinColor() {
    }

    /** Re-applies the skin in use to views that follow it. */
    protected void onSkinChanged() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
