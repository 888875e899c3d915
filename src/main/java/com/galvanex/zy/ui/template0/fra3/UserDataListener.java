/*
 * Bridges the "onUserDataUpdate" event to the fragment: each call ignores its empty payload and
 * redraws the header.
 */
package com.galvanex.zy.ui.template0.fra3;

import rx.functions.Action1;

class UserDataListener implements Action1<Void> {
    final Fra3Fragment fragment;

    UserDataListener(Fra3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        fragment.refreshUserInfo();
    }
}
