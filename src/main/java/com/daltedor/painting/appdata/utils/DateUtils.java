/*
 * Formats a millisecond timestamp as a year-month-day string in the device's default time zone.
 */
package com.daltedor.painting.appdata.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats server timestamps (milliseconds) as a calendar date.
 */
public class DateUtils {

    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
