/*
 * Calendar item built on GeneralEntry, which reads its dates, place and ticket URL from the
 * inherited event. Without an event, getPlace and getTicketUrl return "", setTicketUrl does
 * nothing, and getCalendarDate returns the current time. Parceling goes through
 * CalendarEntryParcelablePlease. CREATOR restores an entry by filling an empty instance.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.Event;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Klasse CalendarEntry.java
 * Kalender Model
 */

public class CalendarEntry extends GeneralEntry implements ICalendarEntry {

    private static final String TAG = CalendarEntry.class.getSimpleName();

    public CalendarEntry() {
    }

    public CalendarEntry(IGeneralEntry generalEntry) {
        super(generalEntry);
    }

    /**
     * Creates an entry that only knows the URL from which its full data can be loaded.
     */
    public CalendarEntry(String jsonUrl) {
        setJsonUrl(jsonUrl);
    }

    public static final Parcelable.Creator<CalendarEntry> CREATOR = new Parcelable.Creator<CalendarEntry>() {

        @Override
        public CalendarEntry createFromParcel(Parcel parcel) {
            final CalendarEntry calendarEntry = new CalendarEntry();
            CalendarEntryParcelablePlease.readFromParcel(calendarEntry, parcel);
            return calendarEntry;
        }

        @Override
        public CalendarEntry[] newArray(int size) {
            return new CalendarEntry[size];
        }
    };

    /**
     * Takes the first value of the event's date list; with no event the Calendar keeps the current
     * time from getInstance.
     */
    public Calendar getCalendarDate() {
        Calendar calendar = Calendar.getInstance();
        if (getEvent() != null) {
            // Dates are seconds. Multiplying by 1000L makes the product a long, so 1500000000
            // becomes 1500000000000 ms instead of overflowing int.
            calendar.setTimeInMillis(getEvent().getDates().get(0) * 1000L);
            Log.i("Item", "getCalendarDate: " + CalendarUtil.CalendarString(calendar));
        }
        return calendar;
    }

    /**
     * Returns one Calendar per event date in ascending order; returns an empty list when there is
     * no event.
     */
    public List<Calendar> getDateList() {
        List<Calendar> dateList = new ArrayList<>();
        if (getEvent() != null) {
            // Sorts the list returned by getDates in place. Other readers of that same list object
            // then see the ascending order too, including the first element used by
            // getCalendarDate.
            Collections.sort(getEvent().getDates(), new Comparator<Integer>() {
                @Override
                public int compare(Integer lhs, Integer rhs) {
                    return lhs.compareTo(rhs);
                }
            });
            for (Integer date : getEvent().getDates()) {
                dateList.add(CalendarUtil.timeStampToDate(date));
                Log.i(TAG, "getDateList: " + date);
            }
        }
        return dateList;
    }

    @Override
    public String getPlace() {
        return getEvent() == null ? "" : getEvent().getLocation();
    }

    @Override
    public String getTicketUrl() {
        return getEvent() == null ? "" : getEvent().getTicketUrl();
    }

    @Override
    public void setTicketUrl(String ticketUrl) {
        if (getEvent() != null) {
            getEvent().setTicketUrl(ticketUrl);
        }
    }

    /**
     * Assigns the event field inherited from GeneralEntry, which all the getters above read.
     */
    public void setEvent(Event event) {
        this.event = event;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Tracking getTracking() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CalendarEntryParcelablePlease.writeToParcel(this, dest, flags);
    }
}
