package de.solrerel.elbphilharmonieorchester.util;

import android.content.Context;
import android.text.TextUtils;

import de.solrerel.elbphilharmonieorchester.networking.model.BroadcastDate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formatting of Unix timestamps (seconds), durations and broadcast dates. Shown dates use the
 * device's default time zone; only the HTTP header date is in GMT.
 */
public class DateUtil {

    private static final String DATE_PATTERN = "dd.MM.yyyy";
    private static final String TIME_PATTERN = "HH:mm";
    /**
     * The literal 'GMT' is only correct because formatDateForHeader fixes the zone to GMT.
     */
    private static final String HEADER_PATTERN = "EEE, dd MMM yyyy HH:mm:ss 'GMT'";

    /**
     * Epoch seconds as an HTTP date (RFC 1123, GMT) for the If-Modified-Since header, e.g.
     * 1710000000 gives "Sat, 09 Mar 2024 16:00:00 GMT".
     */
    public static String formatDateForHeader(Integer timestamp) {
        // HTTP dates need English day and month names, so the locale is Locale.US and not the
        // device locale.
        SimpleDateFormat format = new SimpleDateFormat(HEADER_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(timestamp * 1000L));
    }

    /**
     * Epoch seconds as "dd.MM.yyyy | HH:mm Uhr".
     */
    public static String formatDateWithTime(int timestamp) {
        // Widened to long before multiplying, so seconds beyond about 2.1 million do not overflow
        // int.
        long millis = timestamp * 1000L;
        return format(DATE_PATTERN, millis) + " | " + formatTime(millis);
    }

    /**
     * The start of the broadcast as HTML with the date in bold, "<b>dd.MM.yyyy</b> | HH:mm Uhr";
     * "" without a date.
     */
    public static String formatDateWithTimeHtml(BroadcastDate date) {
        if (date == null) {
            return "";
        }
        long millis = date.getStart() * 1000L;
        return "<b>" + format(DATE_PATTERN, millis) + "</b> | " + formatTime(millis);
    }

    /**
     * Milliseconds since the epoch as the time of day, "HH:mm Uhr".
     */
    public static String formatTime(long millis) {
        return format(TIME_PATTERN, millis) + " Uhr";
    }

    /**
     * A duration in minutes, as the server sends it, for display: "12" gives "12 min". Empty or
     * null gives ""; a value that is not a whole number is shown as it is.
     */
    public static String formatDuration(String duration) {
        // The second check catches strings made only of whitespace.
        if (TextUtils.isEmpty(duration) || TextUtils.isEmpty(duration.trim())) {
            return "";
        }
        String trimmed = duration.trim();
        try {
            // Parsing normalises the number, e.g. "012" gives "12 min".
            return Integer.parseInt(trimmed) + " min";
        } catch (NumberFormatException e) {
            return trimmed;
        }
    }

    /**
     * The date of an event to show now: the earliest date that is not over yet, or the latest
     * date if all lie in the past, formatted like formatDateWithTime. "" for no dates.
     */
    public static String getCurrentDate(List<Integer> dates) {
        if (dates == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        Integer next = null;
        Integer latest = null;
        for (Integer date : dates) {
            if (date == null) {
                continue;
            }
            // A date exactly at the current millisecond still counts as not over.
            if (date * 1000L >= now && (next == null || date < next)) {
                next = date;
            }
            if (latest == null || date > latest) {
                latest = date;
            }
        }
        Integer current = next != null ? next : latest;
        return current != null ? formatDateWithTime(current) : "";
    }

    /**
     * The broadcast date that is running or comes next: of all dates that have not ended, the one
     * starting first. If all are over, the one that started last. Null for a null or empty list.
     */
    public static BroadcastDate getCurrentBroadCastDate(List<BroadcastDate> dates) {
        if (dates == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        BroadcastDate current = null;
        BroadcastDate latest = null;
        for (BroadcastDate date : dates) {
            if (date == null) {
                continue;
            }
            // With a range of 0, a date without an end after its start counts as over as soon as
            // it has started.
            if (getEndMillis(date, 0) >= now && (current == null || date.getStart() < current.getStart())) {
                current = date;
            }
            if (latest == null || date.getStart() > latest.getStart()) {
                latest = date;
            }
        }
        return current != null ? current : latest;
    }

    /**
     * True from the given number of minutes before the start until the end of the broadcast. With
     * no end after the start, the broadcast counts as lasting that many minutes from its start.
     * False for null.
     */
    public static boolean isTimeWithinMinuteRange(BroadcastDate date, int minutes) {
        if (date == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        long rangeMillis = minutes * 60000L;
        long from = date.getStart() * 1000L - rangeMillis;
        // With minutes = 15, a start at 20:00 and no valid end, this is true from 19:45 to 20:15.
        return now >= from && now <= getEndMillis(date, rangeMillis);
    }

    /**
     * Time left until the start (epoch seconds), e.g. "2 Tage 3 Std.", "1 Std. 5 Min." or
     * "12 Min."; minutes are rounded up. "" once the start is reached.
     */
    public static String computeTimeDifferenceFromToday(Context context, int start) {
        long difference = start * 1000L - System.currentTimeMillis();
        if (difference <= 0) {
            return "";
        }
        // Rounds up to whole minutes, so 61 seconds left gives "2 Min.".
        long totalMinutes = (difference + 59999L) / 60000L;
        long days = totalMinutes / (24 * 60);
        long hours = (totalMinutes / 60) % 24;
        long minutes = totalMinutes % 60;

        // Once days are shown, the minutes are dropped. For example, 1 day 3 h 20 min gives "1 Tag
        // 3 Std.".
        if (days > 0) {
            String text = days + (days == 1 ? " Tag" : " Tage");
            return hours > 0 ? text + " " + hours + " Std." : text;
        }
        if (hours > 0) {
            return minutes > 0 ? hours + " Std. " + minutes + " Min." : hours + " Std.";
        }
        return minutes + " Min.";
    }

    private static long getEndMillis(BroadcastDate date, long rangeMillis) {
        // The end is used only when it lies after the start. An end of 0, or one equal to the
        // start, falls back to start plus range.
        if (date.getEnd() > date.getStart()) {
            return date.getEnd() * 1000L;
        }
        return date.getStart() * 1000L + rangeMillis;
    }

    private static String format(String pattern, long millis) {
        // A new formatter on each call, because SimpleDateFormat keeps mutable state.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.GERMANY);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date(millis));
    }
}
