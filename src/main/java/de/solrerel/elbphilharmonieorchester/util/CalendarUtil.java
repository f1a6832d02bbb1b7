package de.solrerel.elbphilharmonieorchester.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import de.solrerel.elbphilharmonieorchester.networking.model.manifest.SystemConfig;
import de.solrerel.elbphilharmonieorchester.persistence.PersistenceLogic;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Calendar helpers for the concert calendar. Holds the loadable range (set from the system
 * config's calendarDaysInHistory and calendarDaysInFuture), the month colours (the system
 * config's calendarColors, index = Calendar.MONTH) and the coloured date, the day the calendar
 * marks as the next one with a concert. All dates use the device's default time zone.
 */
public class CalendarUtil {

    private static final String TAG = CalendarUtil.class.getSimpleName();

    /**
     * Used wherever no month colour is known, the same default the calendar presenters start with.
     */
    private static final String DEFAULT_COLOR = "#64c0ad";

    /**
     * Indexed by Calendar.MONTH (0 = January); intToMonth gives "" for anything outside 0 to 11.
     */
    private static final String[] MONTHS = {"Januar", "Februar", "März", "April", "Mai", "Juni",
            "Juli", "August", "September", "Oktober", "November", "Dezember"};

    /**
     * Short weekday names indexed by Calendar.DAY_OF_WEEK (1 = Sunday).
     */
    private static final String[] WEEKDAYS_SHORT = {"", "So", "Mo", "Di", "Mi", "Do", "Fr", "Sa"};

    /**
     * Parallel to WEEKDAYS_SHORT. Index 0 is an empty entry so that Calendar.SUNDAY (1) is used
     * directly as the index.
     */
    private static final String[] WEEKDAYS_LONG = {"", "Sonntag", "Montag", "Dienstag", "Mittwoch",
            "Donnerstag", "Freitag", "Samstag"};

    /**
     * First and last loadable day; null while unknown, which leaves that side unbounded.
     */
    private static volatile Calendar sMinDate;
    private static volatile Calendar sMaxDate;

    /**
     * Null until loadColors first runs. After that it is always a complete list, filled before it
     * is assigned and then replaced as a whole, so readers on any thread see a finished list.
     */
    private static volatile List<String> sColors;

    /**
     * Holds its own clone, so later changes to the caller's Calendar do not move the marked day.
     */
    private static volatile Calendar sColoredDate;

    /**
     * Called by getColors once the month colours are known; always runs on the main thread.
     */
    public interface ColorsLoadedCallback {
        void onColorsLoaded();
    }

    /**
     * Formats the day as "dd.MM.yyyy", e.g. "09.03.2024".
     */
    public static String CalendarString(Calendar calendar) {
        // A new formatter on each call, because SimpleDateFormat keeps mutable state. The
        // calendar's own zone is used so the printed day is the day that calendar holds.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /**
     * Epoch seconds to a Calendar in the default time zone.
     */
    public static Calendar timeStampToDate(int timeStamp) {
        Calendar calendar = Calendar.getInstance();
        // The 1000L makes this a long multiplication. In int arithmetic, 1710000000 * 1000 would
        // overflow.
        calendar.setTimeInMillis(timeStamp * 1000L);
        return calendar;
    }

    /**
     * A copy of the given date at 00:00:00.000 of the same day; the argument is not changed.
     */
    public static Calendar getStartOfDay(Calendar date) {
        // Works on a clone so that the caller's Calendar keeps its time of day.
        Calendar start = (Calendar) date.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start;
    }

    /**
     * True if both dates fall on the same calendar day; false if either is null.
     */
    public static boolean sameDay(Calendar first, Calendar second) {
        if (first == null || second == null) {
            return false;
        }
        // Each side's fields are read in that Calendar's own time zone.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.MONTH) == second.get(Calendar.MONTH)
                && first.get(Calendar.DAY_OF_MONTH) == second.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Moves the given date by months (negative = back). The day is clamped to the target month's
     * length, e.g. 31 January plus one month gives the last day of February.
     */
    public static void addMonths(Calendar calendar, int months) {
        calendar.add(Calendar.MONTH, months);
    }

    /**
     * German month name for a Calendar.MONTH value (0 = "Januar").
     */
    public static String intToMonth(int month) {
        if (month < 0 || month >= MONTHS.length) {
            return "";
        }
        return MONTHS[month];
    }

    /**
     * German short weekday for a Calendar.DAY_OF_WEEK value, e.g. Calendar.MONDAY gives "Mo".
     */
    public static String intToWeek(int dayOfWeek) {
        if (dayOfWeek < Calendar.SUNDAY || dayOfWeek > Calendar.SATURDAY) {
            return "";
        }
        return WEEKDAYS_SHORT[dayOfWeek];
    }

    /**
     * Spoken form of a short weekday from intToWeek, e.g. "Mo" gives "Montag"; anything else is
     * returned unchanged.
     */
    public static String weekdayToContentDescription(String weekday) {
        // Starts at SUNDAY (1), so the empty entry at index 0 is never matched.
        for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
            if (WEEKDAYS_SHORT[i].equals(weekday)) {
                return WEEKDAYS_LONG[i];
            }
        }
        return weekday;
    }

    // MARK: loadable range

    /**
     * Reads the loadable range from the stored system config: from today minus
     * calendarDaysInHistory days to today plus calendarDaysInFuture days. A missing or
     * non-numeric value leaves that side unbounded.
     */
    public static void setCalendarBoundaries(Context context) {
        SystemConfig config = getSystemConfig(context);
        Calendar today = Calendar.getInstance();
        Integer daysInHistory = config != null ? parseDays(config.getCalendarDaysInHistory()) : null;
        Integer daysInFuture = config != null ? parseDays(config.getCalendarDaysInFuture()) : null;

        Calendar min = null;
        if (daysInHistory != null) {
            // Each bound starts from a fresh copy of today, so min and max never share one
            // Calendar.
            min = getStartOfDay(today);
            min.add(Calendar.DAY_OF_MONTH, -daysInHistory);
        }
        Calendar max = null;
        if (daysInFuture != null) {
            max = getStartOfDay(today);
            max.add(Calendar.DAY_OF_MONTH, daysInFuture);
        }
        // Each bound is fully built before it is published to the volatile field.
        sMinDate = min;
        sMaxDate = max;
    }

    /**
     * True if the month of the given date is not before the month of the first loadable day. The
     * calendar loads whole months, so a month counts as loadable when any of its days is.
     */
    public static boolean loadableMinimal(Calendar date) {
        // The volatile field is read once, so the null check and the comparison see the same
        // value.
        Calendar min = sMinDate;
        return min == null || monthIndex(date) >= monthIndex(min);
    }

    /**
     * True if the month of the given date is not after the month of the last loadable day.
     */
    public static boolean loadableMaximal(Calendar date) {
        Calendar max = sMaxDate;
        return max == null || monthIndex(date) <= monthIndex(max);
    }

    /**
     * True only if the date's month lies between the first and last loadable months, inclusive.
     */
    public static boolean loadable(Calendar date) {
        return loadableMinimal(date) && loadableMaximal(date);
    }

    /**
     * The first day (00:00) of every loadable month, oldest first. An unknown bound is taken as
     * the current month.
     */
    public static List<Calendar> getDateListMinToMax() {
        Calendar now = Calendar.getInstance();
        Calendar min = sMinDate != null ? sMinDate : now;
        Calendar max = sMaxDate != null ? sMaxDate : now;

        Calendar month = getStartOfDay(min);
        // Stepping from day 1 keeps the day from being clamped. Starting at 31 January, adding one
        // month gives February 28 or 29, and every later month would then stay on that shorter
        // day.
        month.set(Calendar.DAY_OF_MONTH, 1);
        List<Calendar> dates = new ArrayList<>();
        // Compares whole months. A min of 15 Nov 2023 and a max of 10 Feb 2024 give 1 Nov, 1 Dec,
        // 1 Jan and 1 Feb. If max's month lies before min's month, the list is empty.
        while (monthIndex(month) <= monthIndex(max)) {
            dates.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        return dates;
    }

    // MARK: colours

    /**
     * Loads the month colours from the stored system config and then posts the callback to the
     * main thread. Returns the colours (empty if none are configured).
     */
    public static List<String> getColors(Context context, ColorsLoadedCallback callback) {
        List<String> colors = loadColors(context);
        if (callback != null) {
            // Posted even when no colours are configured. Because the callback is queued, it runs
            // after getColors has returned, even when getColors is called on the main thread.
            new Handler(Looper.getMainLooper()).post(callback::onColorsLoaded);
        }
        return colors;
    }

    /**
     * Colour of the date's month, loading the colours first if they are not known yet.
     */
    public static String getColorStringByDate(Context context, Calendar date) {
        return getColorStringByInt(context, date.get(Calendar.MONTH));
    }

    /**
     * Colour of the date's month from the colours loaded so far, or the default colour.
     */
    public static String getColorStringByDate(Calendar date) {
        return getColorStringByMonth(sColors, date.get(Calendar.MONTH));
    }

    /**
     * Colour of a Calendar.MONTH value, loading the colours first if they are not known yet.
     */
    public static String getColorStringByInt(Context context, int month) {
        List<String> colors = sColors;
        // An empty list also triggers a reload, so without configured colours every call reads the
        // config again.
        if (colors == null || colors.isEmpty()) {
            colors = loadColors(context);
        }
        return getColorStringByMonth(colors, month);
    }

    // MARK: coloured date

    public static void setColoredDate(Calendar date) {
        sColoredDate = date != null ? (Calendar) date.clone() : null;
    }

    public static boolean isColoredDate(Calendar date) {
        // False while no coloured date is set, because sameDay returns false for null.
        return sameDay(sColoredDate, date);
    }

    public static boolean isColoredDateSet() {
        return sColoredDate != null;
    }

    // MARK: helpers

    private static int monthIndex(Calendar date) {
        // Orders months across years as one number, e.g. March 2024 is 2024 * 12 + 2 = 24290.
        return date.get(Calendar.YEAR) * 12 + date.get(Calendar.MONTH);
    }

    private static String getColorStringByMonth(List<String> colors, int month) {
        // A missing, out-of-range or empty entry falls back to DEFAULT_COLOR.
        if (colors != null && month >= 0 && month < colors.size() && !TextUtils.isEmpty(colors.get(month))) {
            return colors.get(month);
        }
        return DEFAULT_COLOR;
    }

    private static List<String> loadColors(Context context) {
        SystemConfig config = getSystemConfig(context);
        // A new list is built on each call, and the config's entries are copied into it.
        List<String> colors = new ArrayList<>();
        if (config != null && config.getCalendarColors() != null) {
            colors.addAll(config.getCalendarColors());
        }
        sColors = colors;
        return colors;
    }

    private static SystemConfig getSystemConfig(Context context) {
        // A null context gives no config. That leaves both range bounds unbounded and the colour
        // list empty.
        if (context == null) {
            return null;
        }
        return PersistenceLogic.getInstance(context).getSystemConfig();
    }

    private static Integer parseDays(String days) {
        if (TextUtils.isEmpty(days)) {
            return null;
        }
        try {
            // Trimmed so that a value such as " 30 " still parses.
            return Integer.parseInt(days.trim());
        } catch (NumberFormatException e) {
            Log.w(TAG, "parseDays: not a number: " + days);
            return null;
        }
    }
}
