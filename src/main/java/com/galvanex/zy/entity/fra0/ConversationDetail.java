/*
 * Response holder whose data field carries one ConversationItem.
 */
package com.galvanex.zy.entity.fra0;

/**
 * One conversation as the server describes it.
 */
public class ConversationDetail {

    private ConversationItem data;

    public ConversationItem getData() {
        return data;
    }
}
