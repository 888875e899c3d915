/*
 * Holds the language code in the static lang field, which starts as the device's, and keeps a
 * chosen one in settings under "lang". restore reads it back at start. It reaches the settings
 * through BaseApplication's context, so it runs only once that context is set.
 */
package com.ma32767.common.commonutils;

import java.util.Locale;

/**
 * The language the app asks the server to answer in.
 */
public class MultiLanguageUtil {

    private static final String KEY_LANG = "lang";

    public static String lang = Locale.getDefault().getLanguage();

    /** Takes the chosen language and keeps it for the next starts. */
    public static void setLang(String language) {
        lang = language;
        SPUtils.setSharedStringData(KEY_LANG, language);
    }

    /** At the start: the language kept, else the device's. */
    public static void restore() {
        String kept = SPUtils.getSharedStringData(KEY_LANG);
        // With nothing kept yet, this gives the device language again, as at class load.
        lang = kept != null ? kept : Locale.getDefault().getLanguage();
    }
}
