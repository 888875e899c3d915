/*
 * Bridges the "onUserDataUpdate" event to Fra3Fragment. Each event ignores its payload and re-runs
 * refreshUserInfo on the stored fragment.
 */
package com.galvanex.zy.ui.template1.fra3;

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
