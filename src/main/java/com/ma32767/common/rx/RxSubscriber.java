/*
 * A Subscriber base class for one request. onStart shows a LoadingDialog when asked to and the
 * context is an Activity. onCompleted or onError cancels the dialog. Each value goes to onSuccess,
 * and errors go to onFailure: a ServerException gives its message and code, anything else gives
 * the net_error text with a null code. By default a failure shows a toast.
 */
package com.ma32767.common.rx;

import android.app.Activity;
import android.content.Context;

import com.ma32767.common.R;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.LoadingDialog;

import rx.Subscriber;

/**
 * The answer of one request: {@link #onSuccess} gets its data, {@link #onFailure} the server's
 * message or a network error; a loading dialog may show meanwhile.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    protected final Context mContext;
    /**
     * Not final, so a subclass constructor can replace the loading text before onStart uses it.
     */
    protected String message;
    protected final boolean showLoading;
    protected final boolean cancelable;

    public RxSubscriber(Context context) {
        this(context, false, true);
    }

    /**
     * The parameter order differs from the other constructor so the two overloads stay distinct;
     * cancelable is true.
     */
    public RxSubscriber(boolean showLoading, Context context) {
        this(context, showLoading, true);
    }

    public RxSubscriber(Context context, boolean showLoading, boolean cancelable) {
        this.mContext = context;
        this.showLoading = showLoading;
        this.cancelable = cancelable;
        this.message = context.getString(R.string.loading);
    }

    @Override
    public void onStart() {
        // The dialog needs an Activity, so other contexts show no loading even when it was asked
        // for.
        if (showLoading && mContext instanceof Activity) {
            LoadingDialog.show((Activity) mContext, message, cancelable);
        }
    }

    @Override
    public void onCompleted() {
        if (showLoading) {
            LoadingDialog.cancel();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (showLoading) {
            LoadingDialog.cancel();
        }
        if (e instanceof ServerException) {
            onFailure(e.getMessage(), ((ServerException) e).code);
        } else {
            // The code is null here, which tells subclasses that the server never answered.
            onFailure(mContext.getString(R.string.net_error), null);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    protected abstract void onSuccess(T t);

    protected void onFailure(String message, String code) {
        ToastUitl.showShort(message);
    }
}
