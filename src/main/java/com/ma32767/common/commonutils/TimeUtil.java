/*
 * Formats times for display and gives the current time in milliseconds or in seconds. Server times
 * arrive in seconds and are multiplied by 1000 before formatting in the device's locale and time
 * zone. formatDateStr2Desc picks a relative wording from the gap to now and from the local day's
 * bounds, which it works out with Calendar.
 */
package com.ma32767.common.commonutils;

import android.content.Context;

import com.ma32767.common.R;
import com.ma32767.common.baseapp.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates shown to users. The server gives times in seconds since 1970 (as PHP does); the device's
 * clock counts milliseconds.
 */
public class TimeUtil {

    public static final String dateFormatYM = "yyyy-MM";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYMofChinese = "yyyy年MM月";
    public static final String dateFormatYMDHMofChinese = "yyyy年MM月dd日 HH:mm";

    public static String formatDataForJava(String pattern, long millis) {
        // A new SimpleDateFormat on each call, since one instance can't be shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** A server time (seconds) in the pattern. */
    public static String formatData(String pattern, long seconds) {
        return formatDataForJava(pattern, seconds * 1000);
    }

    /** The device's time in milliseconds. */
    public static long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    /** The device's time as the server writes times: seconds. */
    public static String getCurrentTimestampForPhp() {
        // Integer division drops the milliseconds: 5_999 ms gives "5".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * A server time (seconds, as text) told the way lists show it: "just now" within a minute,
     * minutes ago within an hour, the time of day today, "yesterday" and the time, else the date in
     * the pattern. Text that is no time is shown as it is.
     */
    public static String formatDateStr2Desc(String seconds, String pattern) {
        long millis;
        try {
            millis = Long.parseLong(seconds.trim()) * 1000;
        } catch (NullPointerException | NumberFormatException e) {
            // Null text comes back as null, and text such as "abc" comes back as itself.
            return seconds;
        }
        Context context = BaseApplication.getAppContext();
        long now = System.currentTimeMillis();
        long elapsed = now - millis;
        // A time in the future gives a negative gap, skips both tests and is placed by day below.
        if (elapsed >= 0 && elapsed < 60_000) {
            return context.getString(R.string.just_now);
        }
        if (elapsed >= 0 && elapsed < 3_600_000) {
            // The count is floored: 90 s ago gives 1, and 3_599 s ago gives 59.
            return context.getString(R.string.minutes_ago, (int) (elapsed / 60_000));
        }
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        // Zeroing the fields moves the Calendar to local midnight at the start of today.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long todayStart = day.getTimeInMillis();
        // Today covers the 24 h from that midnight, so a later time today, a future one included,
        // also shows as HH:mm.
        if (millis >= todayStart && millis < todayStart + 86_400_000L) {
            return formatDataForJava("HH:mm", millis);
        }
        // At 10:00, a time at 23:30 the day before is 10.5 h back, past both hour tests and before
        // midnight, so it shows as R.string.yesterday's word plus "23:30".
        if (millis >= todayStart - 86_400_000L && millis < todayStart) {
            return context.getString(R.string.yesterday) + " " + formatDataForJava("HH:mm", millis);
        }
        return formatDataForJava(pattern, millis);
    }
}
