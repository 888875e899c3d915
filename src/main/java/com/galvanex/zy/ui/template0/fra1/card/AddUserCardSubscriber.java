/*
 * Receives the result of CardDetailActivity3's add-card request. On success it shows the
 * card_apply_sent toast and finishes that activity. A failed request never reaches onSuccess, so
 * the detail screen stays open.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The request to add the card went out; the card joins the holder once its owner accepts.
 */
class AddUserCardSubscriber extends RxSubscriber<CommonResult> {
    final CardDetailActivity3 activity;

    AddUserCardSubscriber(CardDetailActivity3 activity, Context context) {
        super(true, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        ToastUitl.showShort(R.string.card_apply_sent);
        activity.finish();
    }
}
