package com.ma32767.common.commonutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates shown to users.
 */
public class TimeUtil {

    public static final String dateFormatYM = "yyyy-MM";

    public static String formatDataForJava(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
