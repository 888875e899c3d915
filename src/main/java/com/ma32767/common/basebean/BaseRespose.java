/*
 * Generic response wrapper: data holds the typed payload, and success() decides by the code string
 * alone.
 */
package com.ma32767.common.basebean;

import java.io.Serializable;

/**
 * The server's envelope around every answer: code "200" is success, any other code comes with
 * the server's message.
 */
public class BaseRespose<T> implements Serializable {

    public static final String SUCCESS = "200";

    public String code;
    public String msg;
    public T data;

    public boolean success() {
        // Comparing from the constant makes a null code false rather than throwing.
        return SUCCESS.equals(code);
    }
}
