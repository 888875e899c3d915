/*
 * Adds two options to RxSubscriber's failure handling: a code of "401" sets the user data to null
 * when token checking is on, and the message appears in an OK dialog instead of a toast when
 * showError is set.
 */
package com.ma32767.common.rx;

import android.content.Context;

import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.ToastUitl;

/**
 * An {@link RxSubscriber} that may show a failure in a dialog instead of a toast, and may end the
 * session when the server no longer takes its token.
 */
public abstract class BaseSubscriber<T> extends RxSubscriber<T> {

    private static final String TOKEN_INVALID = "401";

    private final boolean showError;
    private final boolean checkToken;

    public BaseSubscriber(Context context) {
        // Keeps the default loading message, shows no loading, stays cancelable, uses a toast and
        // checks the token.
        this(context, null, false, true, false, true);
    }

    public BaseSubscriber(Context context, String message, boolean showLoading, boolean cancelable, boolean showError, boolean checkToken) {
        super(context, showLoading, cancelable);
        if (message != null) {
            // Replaces the default loading text set by the superclass; the superclass shows it in
            // onStart.
            this.message = message;
        }
        this.showError = showError;
        this.checkToken = checkToken;
    }

    @Override
    protected void onFailure(String message, String code) {
        // The code is null for network errors, so only a failure reported by the server can end
        // the session.
        if (checkToken && TOKEN_INVALID.equals(code)) {
            RegionConfig.getInstance().setUserData(null);
        }
        if (showError) {
            DialogHelp.getMessageDialog(mContext, null, message).setPositiveButton(android.R.string.ok, null).show();
        } else {
            ToastUitl.showShort(message);
        }
    }
}
