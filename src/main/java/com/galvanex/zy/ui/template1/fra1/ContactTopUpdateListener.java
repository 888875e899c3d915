/*
 * The order matters. The stored time is zeroed before the forced load, so however that load ends,
 * a later loadContacts(false) finds a zero timestamp instead of a recent one.
 */
package com.galvanex.zy.ui.template1.fra1;

import com.ma32767.common.commonutils.SPOUtils;

import rx.functions.Action1;

/**
 * "contact_top_update": reloads at once and zeroes the stored fetch time, so the next unforced load
 * runs too, even if this one fails.
 */
class ContactTopUpdateListener implements Action1<Object> {
    final Fra1Fragment fragment;

    ContactTopUpdateListener(Fra1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        SPOUtils.setSharedlongData("contact_list_update_time", 0);
        fragment.loadContacts(true);
    }
}
