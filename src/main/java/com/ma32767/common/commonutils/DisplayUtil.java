/*
 * Converts dp and sp into pixels with the app's display metrics, and reads the screen size in
 * pixels from a given context.
 */
package com.ma32767.common.commonutils;

import android.content.Context;

import com.ma32767.common.baseapp.BaseApplication;

/**
 * Sizes on this screen.
 */
public class DisplayUtil {

    public static int dip2px(float dip) {
        float density = BaseApplication.getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28 rather than 27.
        return (int) (dip * density + 0.5f);
    }

    public static int sp2px(float sp) {
        // scaledDensity also carries the user's font size setting, so text sizes follow it.
        float scaledDensity = BaseApplication.getAppContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
