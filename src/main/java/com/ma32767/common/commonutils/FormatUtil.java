/*
 * Tells whether typed text is blank, a mobile number or plain digits; every check gives false for
 * null, except stringIsEmpty, which counts null as empty.
 */
package com.ma32767.common.commonutils;

import java.util.regex.Pattern;

/**
 * Checks of what users type.
 */
public class FormatUtil {

    /**
     * Eleven digits in all: "1", then a digit from 3 to 9, then nine more; spaces or a "+" prefix
     * fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * At least one digit and nothing else, so "", "-1" and "1.5" all fail.
     */
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");

    public static boolean stringIsEmpty(String text) {
        // Spaces alone count as empty: "  " gives true.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isMobileNO(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isNumeric(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }
}
