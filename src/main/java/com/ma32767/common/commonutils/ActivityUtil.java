package com.ma32767.common.commonutils;

import android.app.Activity;

/**
 * Closes screens.
 */
public class ActivityUtil {

    public static void finish(Activity activity) {
        activity.finish();
    }
}
