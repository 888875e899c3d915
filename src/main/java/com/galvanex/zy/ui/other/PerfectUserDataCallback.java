/*
 * Subscriber for the profile submission, created with showLoading set to true; on success it hands
 * the returned UserData, the context and rxManager to UserLoginHelper.handleLoginSuccess with
 * false as the last argument.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.galvanex.zy.app.UserLoginHelper;
import com.ma32767.common.basebean.UserResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The profile is complete: the session keeps the updated account and the user goes on.
 */
class PerfectUserDataCallback extends RxSubscriber<UserResult.UserData>
{
    final PerfectUserDataActivity activity;

    PerfectUserDataCallback(PerfectUserDataActivity activity, Context context)
    {
        super(true, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserResult.UserData data)
    {
        UserLoginHelper.handleLoginSuccess(activity.context, data, activity.rxManager, false);
    }
}
