/*
 * Delivers the card request list fetched by NewCardActivity.loadRequests to that activity's
 * ContactAdapter, passing the result's list to adapter.a; the base RxSubscriber is built from the
 * activity's context alone.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Shows the loaded card requests.
 */
class CardRequestListCallback extends RxSubscriber<CommonListResult<ContactItem>> {
    final NewCardActivity activity;

    CardRequestListCallback(NewCardActivity activity) {
        super(activity.context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> result) {
        activity.adapter.a(result.getList());
    }
}
