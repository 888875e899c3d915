/*
 * Subscriber for the password reset request; the constructor passes the context, loading flag and
 * cancel flag to RxSubscriber, and on success it shows the pwd_reset toast and finishes
 * FindPwdActivity.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.galvanex.zy.R;
import com.ma32767.common.basebean.UserResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The new password is set: back to the login screen, where it now logs in.
 */
class FindPwdResultCallback extends RxSubscriber<UserResult.UserData>
{
    final FindPwdActivity activity;

    FindPwdResultCallback(FindPwdActivity activity, Context context, boolean showLoading, boolean cancelable)
    {
        super(context, showLoading, cancelable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult.UserData data)
    {
        ToastUitl.showShort(R.string.pwd_reset);
        // Finishing returns the user to whichever screen is below this one in the back stack.
        ActivityUtil.finish(activity.context);
    }
}
