/*
 * Parses ints and doubles from text with surrounding spaces trimmed, so " 42 " gives 42.
 */
package com.ma32767.common.commonutils;

/**
 * Numbers from text; text that is no number gives 0.
 */
public class NumberConvertUtils {

    public static int String2Int(String text) {
        try {
            // Null text throws inside trim and gives 0, as do "4.2" and "3000000000", which is
            // past the int range.
            return Integer.parseInt(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    public static double String2Double(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }
}
