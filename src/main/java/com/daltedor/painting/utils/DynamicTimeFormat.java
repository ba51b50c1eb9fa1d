/*
 * Chooses a date pattern by comparing the date's year and day of year with the current time,
 * formats the date with it, and places the result into mFormat.
 */
package com.daltedor.painting.utils;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * "Last updated" time for the pull-to-refresh header: the time alone for today, "昨天" plus the
 * time for yesterday, month and day for this year, the full date before. The result is put into
 * the given format at its %s.
 */
public class DynamicTimeFormat extends DateFormat {

    private final String mFormat;

    public DynamicTimeFormat(String format) {
        mFormat = format;
        setCalendar(Calendar.getInstance(Locale.CHINA));
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else {
            // Same-year dates are compared by day of year. If now is 5 March and the date is 4
            // March, the difference is 1, which gives "昨天 HH:mm". A time later today gives 0, so
            // the time alone. A later day this year gives a negative count and falls to "MM-dd
            // HH:mm". On 1 Jan, 31 Dec of the year before fails the year test and gets the full
            // date.
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                pattern = "HH:mm";
            } else if (days == 1) {
                pattern = "昨天 HH:mm";
            } else {
                pattern = "MM-dd HH:mm";
            }
        }
        String text = new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        // mFormat should hold one %s. For example, "Updated %s" at 09:30 today gives "Updated
        // 09:30".
        return toAppendTo.append(String.format(mFormat, text));
    }

    @Override
    public Date parse(String source, ParsePosition pos) {
        return null;
    }
}
