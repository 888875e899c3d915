package com.ma32767.common.commonwidget;

import android.app.Activity;

/**
 * The look of the loading dialog for the requests a screen starts: chosen when the screen opens.
 */
public class LoadingDialogHelper {

    static final int STYLE_DEFAULT = 0;
    static final int STYLE_TRANSPARENT = 1;
    static final int STYLE_ALTERNATE = 2;

    static int style = STYLE_DEFAULT;
    static boolean dimmed = true;

    public static void init(Activity activity) {
        applyDefault(activity);
    }

    public static void applyDefault(Activity activity) {
        style = STYLE_DEFAULT;
        dimmed = true;
    }

    public static void applyAlternate(Activity activity) {
        style = STYLE_ALTERNATE;
        dimmed = true;
    }

    /**
     * @param dimmed whether the screen behind the dialog darkens
     */
    public static void applyTransparent(Activity activity, boolean dimmed) {
        style = STYLE_TRANSPARENT;
        LoadingDialogHelper.dimmed = dimmed;
    }
}
