/*
 * The event value is ignored. Every connect event, repeated reconnects included, calls
 * loadConversations with false, the quiet form.
 */
package com.galvanex.zy.ui.template1.chat;

import rx.functions.Action1;

/**
 * "socket_connect": the realtime connection is (re)made; the list reloads quietly, so that what
 * came meanwhile shows and every chat is subscribed again.
 */
class SocketConnectListener implements Action1<Object> {
    final Fra0Fragment fragment;

    SocketConnectListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        fragment.loadConversations(false);
    }
}
