/*
 * Formats an amount with exactly two decimals for sending to the server.
 */
package com.ma32767.common.commonutils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts of money as the server takes them.
 */
public class MoneyUtil {

    /** The amount with exactly two decimals, rounded half up: 12.5 gives "12.50". */
    public static String MoneyFomatWithTwoPoint(double amount) {
        // valueOf goes through the double's shortest text, so 2.675 is rounded as written and
        // gives "2.68".
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
