/*
 * Built by FindPwdActivity or RegisterActivity when a code is requested, it takes that screen's
 * tbObtainCode at construction. Success only shows a toast and leaves the countdown running;
 * failure runs the base handling first and then stops the timer.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.views.TimeButtonV1;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Answer to a code request of the find-password or the register screen: tells the user the code
 * is on its way, or frees the countdown button so the user can ask again.
 */
class VerifyCodeCallback extends RxSubscriber<CommonResult>
{
    final TimeButtonV1 obtainCodeButton;

    VerifyCodeCallback(FindPwdActivity activity, Context context, boolean showLoading)
    {
        super(showLoading, context);
        this.obtainCodeButton = activity.tbObtainCode;
    }

    VerifyCodeCallback(RegisterActivity activity, Context context, boolean showLoading)
    {
        super(showLoading, context);
        this.obtainCodeButton = activity.tbObtainCode;
    }

    @Override
    protected void onSuccess(CommonResult result)
    {
        ToastUitl.showShort(R.string.verify_code_sent);
    }

    @Override
    protected void onFailure(String message, String code)
    {
        super.onFailure(message, code);
        // Without this the button would stay locked until the countdown ran out, even though no
        // code was sent.
        obtainCodeButton.stopTimer();
    }
}
