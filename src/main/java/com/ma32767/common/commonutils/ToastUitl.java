/*
 * Shows short toasts with the application context, so no Activity is needed; MyOkHttpUtil calls it
 * from its main-thread handler.
 */
package com.ma32767.common.commonutils;

import android.widget.Toast;

import com.ma32767.common.baseapp.BaseApplication;

/**
 * Short toasts from anywhere in the app.
 */
public class ToastUitl {

    public static void showShort(CharSequence message) {
        Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int strResId) {
        // Takes a string resource id, and the text is looked up in the app's resources.
        Toast.makeText(BaseApplication.getAppContext(), strResId, Toast.LENGTH_SHORT).show();
    }
}
