package com.ma32767.common.commonutils;

import java.util.Locale;

/**
 * The language the app asks the server to answer in.
 */
public class MultiLanguageUtil {

    public static String lang = Locale.getDefault().getLanguage();
}
