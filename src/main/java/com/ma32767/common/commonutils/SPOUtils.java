/*
 * Reads and writes long values in the private "config" SharedPreferences file, the same file
 * SPUtils uses, so both classes share one set of keys.
 */
package com.ma32767.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ma32767.common.baseapp.BaseApplication;

/**
 * Long values among the app's settings, such as the time a list was last fetched.
 */
public class SPOUtils {

    /**
     * A key must keep one type across both classes: reading a stored long as an int, or the
     * reverse, throws ClassCastException.
     */
    private static final String FILE_NAME = "config";

    private static SharedPreferences preferences() {
        return BaseApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The value kept under the key, or 0. */
    public static long getSharedlongData(String key) {
        return preferences().getLong(key, 0);
    }

    public static void setSharedlongData(String key, long value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences().edit().putLong(key, value).apply();
    }
}
