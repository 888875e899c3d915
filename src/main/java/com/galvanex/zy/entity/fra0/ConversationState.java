/*
 * Immutable report from a chat screen: open with its title while shown, closed with a null title
 * when gone. Only the constructor sets the fields.
 */
package com.galvanex.zy.entity.fra0;

/**
 * Posted as "conversation_state_update" by an open chat screen: open (with the chat's title) when
 * it shows, closed (null title) when it goes.
 */
public class ConversationState {

    private boolean open;
    private String title;

    public ConversationState(boolean open, String title) {
        this.open = open;
        this.title = title;
    }

    public boolean isOpen() {
        return open;
    }

    public String getTitle() {
        return title;
    }
}
