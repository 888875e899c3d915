/*
 * Subscriber for a card search started from ContactsActivity. A successful result goes straight to
 * CardDetailActivity0, the page for a card that is not held yet.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import com.galvanex.zy.entity.fra1.SearchCardResult;
import com.ma32767.common.rx.RxSubscriber;

/**
 * The phone contact's number belongs to a name card: its detail page opens, from where it can be
 * added.
 */
class PhoneContactSearchSubscriber extends RxSubscriber<SearchCardResult> {
    final ContactsActivity activity;

    PhoneContactSearchSubscriber(ContactsActivity activity) {
        // The arguments come in the same order as SearchCardSubscriber's constructor, where the
        // two flags are named showLoading and cancelable.
        super(activity.context, true, true);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(SearchCardResult result) {
        CardDetailActivity0.start(activity.context, result);
    }
}
