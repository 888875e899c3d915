/*
 * A BaseSubscriber for the login call that receives the user data. It hands that data, together
 * with the activity's context and RxManager, to UserLoginHelper, which handles everything after a
 * successful login.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.galvanex.zy.app.UserLoginHelper;
import com.ma32767.common.basebean.UserResult;
import com.ma32767.common.rx.BaseSubscriber;

/**
 *  用户信息
 */
class LoginUserDataCallback extends BaseSubscriber<UserResult.UserData>
{
    final LoginActivity activity;

    LoginUserDataCallback(LoginActivity activity, Context context, String message, boolean showLoading, boolean cancelable, boolean showError, boolean checkToken) {
        // All display and token flags go to BaseSubscriber unchanged, so loading, cancel and error
        // behaviour is set by the caller.
        super(context, message, showLoading, cancelable, showError, checkToken);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult.UserData data)
    {
        UserLoginHelper.handleLoginSuccess(activity.context, data, activity.rxManager, false);
    }
}
