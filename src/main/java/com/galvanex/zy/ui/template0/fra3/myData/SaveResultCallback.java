/*
 * Ends both edit pages after a successful save: it shows the save_success toast, then finishes the
 * activity it was built with.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.app.Activity;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSubscriber;

/**
 * A record was saved: says so and closes the edit page, back to MyDataActivity, which loads the
 * records again.
 */
class SaveResultCallback extends RxSubscriber<CommonResult> {
    /**
     * Held as a plain Activity so that EditEducationBgActivity and EditWorkExperienceActivity can
     * share this callback.
     */
    final Activity activity;

    SaveResultCallback(Activity activity) {
        super(activity, true, false);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        ToastUitl.showShort(R.string.save_success);
        ActivityUtil.finish(activity);
    }
}
