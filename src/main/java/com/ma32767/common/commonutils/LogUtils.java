/*
 * Writes info lines to logcat under one fixed tag, so they can be filtered together.
 */
package com.ma32767.common.commonutils;

import android.util.Log;

/**
 * The app's log lines.
 */
public class LogUtils {

    private static final String TAG = "zy";

    public static void logi(String message) {
        Log.i(TAG, message);
    }
}
