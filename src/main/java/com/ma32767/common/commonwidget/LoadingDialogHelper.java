/*
 * Holds the loading dialog's look in package-wide static fields that LoadingDialog reads each time
 * it builds a dialog. Every apply method sets all three fields, so no choice made for an earlier
 * screen carries over. The last call sets the look of every dialog shown after it.
 */
package com.ma32767.common.commonwidget;

import android.app.Activity;

import com.ma32767.common.R;

/**
 * The look of the loading dialog for the requests a screen starts: chosen when the screen opens.
 */
public class LoadingDialogHelper {

    static final int STYLE_DEFAULT = 0;
    static final int STYLE_TRANSPARENT = 1;
    static final int STYLE_ALTERNATE = 2;

    static int style = STYLE_DEFAULT;
    static boolean dimmed = true;
    /** The colour of the spinner, or 0 for the theme's. */
    static int color;

    public static void init(Activity activity) {
        applyDefault(activity);
    }

    /**
     * @param dimmed whether the screen behind the dialog darkens
     */
    public static void init(Activity activity, boolean dimmed) {
        // Resets to the default look before taking dimmed, so style and colour don't carry over.
        applyDefault(activity);
        LoadingDialogHelper.dimmed = dimmed;
    }

    public static void applyDefault(Activity activity) {
        style = STYLE_DEFAULT;
        dimmed = true;
        color = 0;
    }

    public static void applyAlternate(Activity activity) {
        style = STYLE_ALTERNATE;
        dimmed = true;
        color = 0;
    }

    /** The default look, its spinner in the colour, such as the skin's. */
    public static void applyColor(Activity activity, int color) {
        applyDefault(activity);
        // The colour goes in after applyDefault, which would otherwise reset it to 0.
        LoadingDialogHelper.color = color;
    }

    /** Shows the loading dialog now, before the screen's requests start. */
    public static void show(Activity activity, boolean cancelable) {
        // Shows the dialog in whatever look the last apply call set.
        LoadingDialog.show(activity, activity.getString(R.string.loading), cancelable);
    }

    /**
     * @param dimmed whether the screen behind the dialog darkens
     */
    public static void applyTransparent(Activity activity, boolean dimmed) {
        style = STYLE_TRANSPARENT;
        LoadingDialogHelper.dimmed = dimmed;
        color = 0;
    }
}
