/*
 * Adds values to a request's parameter map as text.
 */
package com.ma32767.common.commonutils;

import java.util.Map;

/**
 * Request parameters: a value that is not there is left out.
 */
public class ParamsUtils {

    public static void put(Map<String, String> params, String key, String value) {
        // A null string is skipped rather than stored; an existing key is overwritten. Ints always
        // go in, 0 included.
        if (value != null) {
            params.put(key, value);
        }
    }

    public static void put(Map<String, String> params, String key, int value) {
        params.put(key, String.valueOf(value));
    }
}
