/*
 * Generic response holder whose only field, data, is filled by JSON parsing.
 */
package com.galvanex.zy.entity.common;

/**
 * An answer that wraps one item under "data".
 */
public class CommonDataResult<T> {

    private T data;

    public T getData() {
        return data;
    }
}
