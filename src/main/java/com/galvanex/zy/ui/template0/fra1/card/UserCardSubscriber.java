/*
 * Receives the user card loaded for CardDetailActivity3 and stores it in the activity before
 * asking the activity to bind its view.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra1.UserCardData;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Keeps the loaded user card, which the add and complaint taps use, and shows it.
 */
class UserCardSubscriber extends RxSubscriber<CommonDataResult<UserCardData>> {
    final CardDetailActivity3 activity;

    UserCardSubscriber(CardDetailActivity3 activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonDataResult<UserCardData> result) {
        // Set before bindUserInfo runs, so that method reads this result rather than the previous
        // value.
        activity.userCard = result.getData();
        activity.bindUserInfo();
    }
}
