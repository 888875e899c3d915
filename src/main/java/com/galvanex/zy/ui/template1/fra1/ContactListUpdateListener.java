/*
 * The event value is ignored, and loadContacts runs with true, the forced form. Unlike
 * contact_top_update, this leaves the stored fetch time untouched.
 */
package com.galvanex.zy.ui.template1.fra1;

import rx.functions.Action1;

/**
 * "contact_list_update": the contacts changed elsewhere (a card accepted, added or removed), so the
 * list reloads at once, past the one-hour window.
 */
class ContactListUpdateListener implements Action1<Object> {
    final Fra1Fragment fragment;

    ContactListUpdateListener(Fra1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        fragment.loadContacts(true);
    }
}
