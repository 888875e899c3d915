/*
 * Converts objects to JSON text and back with one Gson instance, which Gson allows several threads
 * to use.
 */
package com.ma32767.common.commonutils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON text to objects and back.
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /** The object of the given type the text describes, or null for null text. */
    public static Object fromJson(String json, Type type) {
        // A Type from a TypeToken keeps the element type of generic lists; the caller casts the
        // result.
        return json == null ? null : gson.fromJson(json, type);
    }
}
