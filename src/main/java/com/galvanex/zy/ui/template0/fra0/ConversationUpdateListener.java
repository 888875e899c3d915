/*
 * Ignores the event's payload and calls Fra0Fragment.loadConversations(false) on every event, so
 * repeated events each trigger their own reload.
 */
package com.galvanex.zy.ui.template0.fra0;

import rx.functions.Action1;

/**
 * "conversation_list_update": a conversation was made, left or changed elsewhere; the list
 * reloads quietly.
 */
class ConversationUpdateListener implements Action1<Object> {
    final Fra0Fragment fragment;

    ConversationUpdateListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        fragment.loadConversations(false);
    }
}
