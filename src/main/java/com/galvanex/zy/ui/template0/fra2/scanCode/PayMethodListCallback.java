/*
 * Stores the fetched payment methods on PayCodeActivity and, when the list has entries, preselects
 * the first one.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra2.PayMethodItem;
import com.ma32767.common.rx.RxSubscriber;

class PayMethodListCallback extends RxSubscriber<CommonListResult<PayMethodItem>> {

    final PayCodeActivity activity;

    PayMethodListCallback(PayCodeActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<PayMethodItem> t) {
        activity.payMethods = t.getList();
        // getList must not return null, since size() is called on it; an empty list leaves
        // payMethods set with nothing selected, and a list of three selects index 0 only.
        if (activity.payMethods.size() > 0) {
            activity.selectPayMethod(activity.payMethods.get(0));
        }
    }
}
