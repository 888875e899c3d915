/*
 * Reads and writes int, boolean and string settings in the private "config" file through the
 * application context, so any class can use them once BaseApplication has its context. SPOUtils
 * keeps its long values in the same file.
 */
package com.ma32767.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ma32767.common.baseapp.BaseApplication;

/**
 * The app's own settings, kept in one SharedPreferences file.
 */
public class SPUtils {

    private static final String FILE_NAME = "config";

    private static SharedPreferences preferences() {
        return BaseApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static int getSharedIntData(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public static void setSharedIntData(String key, int value) {
        // apply writes to disk in the background; reads see the new value from memory at once.
        preferences().edit().putInt(key, value).apply();
    }

    /** The flag kept under the key, or false. */
    public static boolean getSharedBooleanData(String key) {
        return preferences().getBoolean(key, false);
    }

    public static void setSharedBooleanData(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static String getSharedStringData(String key) {
        // null means no value is kept, which MultiLanguageUtil.restore relies on to fall back to
        // the device language.
        return preferences().getString(key, null);
    }

    public static void setSharedStringData(String key, String value) {
        // Writing null removes the key, so the next read gives null again.
        preferences().edit().putString(key, value).apply();
    }
}
