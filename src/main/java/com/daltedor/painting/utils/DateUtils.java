/*
 * Formats timestamps with a fresh SimpleDateFormat on each call, using the Chinese locale and the
 * device's default time zone.
 */
package com.daltedor.painting.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats a millisecond timestamp with the given SimpleDateFormat pattern.
     */
    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
