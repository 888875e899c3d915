/*
 * Subscriber for the registration request, created with the loading flag set; on success it passes
 * the new UserData to UserLoginHelper.handleLoginSuccess with true as the last argument, where
 * PerfectUserDataCallback passes false.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.galvanex.zy.app.UserLoginHelper;
import com.ma32767.common.basebean.UserResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The account is created and logged in: the new user goes on to complete the profile.
 */
class RegisterCallback extends RxSubscriber<UserResult.UserData>
{
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity, Context context)
    {
        super(true, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult.UserData data)
    {
        UserLoginHelper.handleLoginSuccess(activity.context, data, activity.rxManager, true);
    }
}
