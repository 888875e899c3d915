package com.galvanex.zy.ui.template1.fra3;

import rx.functions.Action1;
/**
 * Callback for "onUserDataUpdate". It ignores the payload and just redraws the profile header.
 */
class UserDataListener implements Action1<Void> {
    final Fra3Fragment f;

    UserDataListener(Fra3Fragment f) {
        this.f = f;
    }

    @Override
    public void call(Void aVoid) {
        f.refreshUserInfo();
    }
}
