/*
 * Converts record times between the edit fields' month text and the server's seconds: of formats
 * them for display, and toSeconds parses the user's text for saving.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The months of the records as the edit pages show them ("2016-09") and as the server keeps them
 * (seconds since 1970, as text).
 */
final class MonthText {

    private MonthText() {
    }

    /** "2016-09" for the seconds of a day in September 2016; "" for none ("", "0" or "null"). */
    static String of(String seconds) {
        if (FormatUtil.stringIsEmpty(seconds)) {
            return "";
        }
        try {
            // Seconds times 1000 gives the milliseconds that TimeUtil formats; zero or below, and
            // text that isn't a whole number, such as "null", all give an empty field.
            long time = Long.parseLong(seconds.trim());
            return time <= 0 ? "" : TimeUtil.formatDataForJava(TimeUtil.dateFormatYM, time * 1000);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** The seconds of the first day of a month written "2016-09"; "" for none, null if unreadable. */
    static String toSeconds(String month) {
        if (FormatUtil.stringIsEmpty(month)) {
            return "";
        }
        // Each call makes its own formatter, so callers share no state; with lenient off, an
        // impossible date throws ParseException instead of rolling over.
        SimpleDateFormat format = new SimpleDateFormat(TimeUtil.dateFormatYM, Locale.getDefault());
        format.setLenient(false);
        try {
            // Milliseconds divided by 1000: for example, 1472688000000 becomes "1472688000". The
            // month starts at midnight in the device's default time zone.
            return String.valueOf(format.parse(month.trim()).getTime() / 1000);
        } catch (ParseException e) {
            return null;
        }
    }
}
