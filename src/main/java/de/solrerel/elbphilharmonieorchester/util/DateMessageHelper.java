package de.solrerel.elbphilharmonieorchester.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Turns a date into a string that can travel as a fragment argument, and back.
 */
public class DateMessageHelper {

    private static final String TAG = DateMessageHelper.class.getSimpleName();

    /**
     * Local date and time with milliseconds and the zone offset, e.g.
     * "2024-03-09T17:00:00.000+0100", so getDate gives back the same instant.
     */
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static String createHelperString(Calendar date) {
        // Locale.US keeps the digits independent of the device language. The Z writes the
        // calendar's offset, so getDate recovers the same instant.
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        format.setTimeZone(date.getTimeZone());
        return format.format(date.getTime());
    }

    /**
     * Parses a string made by createHelperString into a Calendar in the default time zone. A
     * string that cannot be parsed gives the current date.
     */
    public static Calendar getDate(String helperString) {
        // Already holds the current time, which is what is returned when parsing fails.
        Calendar date = Calendar.getInstance();
        try {
            // The parsed instant is set on a default-zone Calendar, so the original zone is not
            // kept; only the instant is.
            date.setTime(new SimpleDateFormat(PATTERN, Locale.US).parse(helperString));
        } catch (ParseException e) {
            Log.w(TAG, "getDate: cannot parse " + helperString, e);
        }
        return date;
    }
}
