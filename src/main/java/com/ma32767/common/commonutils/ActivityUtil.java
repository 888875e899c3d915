/*
 * Closes an activity, optionally hiding the soft keyboard first; finishAndHideKeybord ends through
 * finish, so both ways close the screen alike.
 */
package com.ma32767.common.commonutils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes screens.
 */
public class ActivityUtil {

    public static void finish(Activity activity) {
        activity.finish();
    }

    public static void finishAndHideKeybord(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Only a focused view gives a window token to hide the keyboard from; with no focus the
        // screen just closes.
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        finish(activity);
    }
}
