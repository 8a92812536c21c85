package utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text in the given patterns, and day arithmetic.
 */
public class DateFormatter {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The date in the pattern of formatRes, put into the unit text of unitRes.
     */
    public static String formatYear(Context context, Date date, int formatRes, int unitRes) {
        return context.getString(unitRes, format(date, context.getString(formatRes)));
    }

    public static Date offsetDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
