package com.galvanex.zy.ui.template0.fra3;

/**
 * Forwards the user-data update event to the fragment's header refresh.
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
