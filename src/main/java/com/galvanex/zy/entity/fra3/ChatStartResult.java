/*
 * Holds the chat id as a string, unlike the int chat ids used in the other types.
 */
package com.galvanex.zy.entity.fra3;

/**
 * The chat a one-to-one call started.
 */
public class ChatStartResult {

    private String chat_id;

    public String getChat_id() {
        return chat_id;
    }
}
