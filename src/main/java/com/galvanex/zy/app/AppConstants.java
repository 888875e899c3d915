package com.galvanex.zy.app;

/**
 * Constants of the app's screens.
 */
public class AppConstants {

    /** The most photos an anchor application takes. */
    public static final int maxPhotoCount = 9;
}
