package com.galvanex.zy.ui.template1.fra3;

/**
 * Callback for "onUserDataUpdate". It ignores the payload and just redraws the profile header.
 */
class UserDataListener implements h.d.b_2<Void> {
    final Fra3Fragment fragment;

    UserDataListener(Fra3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Void aVoid) {
        fragment.refreshUserInfo();
    }
}
