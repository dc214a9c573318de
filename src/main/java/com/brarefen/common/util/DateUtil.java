package com.brarefen.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates as strings of one format, yyyy-MM-dd.
 */
public class DateUtil {

    private static SimpleDateFormat dateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    public static String getCurrentDate() {
        return getDateAfterDays(0);
    }

    public static String getDateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return dateFormat().format(calendar.getTime());
    }

    /**
     * @return below 0, 0 or above 0 as the first date is before, equal to or after the second
     */
    public static int compareDate(String first, String second) {
        try {
            return dateFormat().parse(first).compareTo(dateFormat().parse(second));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
