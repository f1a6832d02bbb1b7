package de.solrerel.elbphilharmonieorchester.networking.model.calendar;

import com.google.gson.annotations.SerializedName;

import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper object for calendar entries.
 */
public class CalendarIndexGroup {

    /**
     * Declared with the concrete type so Gson can build the entries.
     */
    @SerializedName("items")
    private List<CalendarEntry> items = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so reordering it (as the calendar screen does)
     * reorders the group.
     */
    @SuppressWarnings("unchecked")
    public List<ICalendarEntry> getItems() {
        // A List<CalendarEntry> is not a List<ICalendarEntry>, so the cast goes through a
        // wildcard. Items added through this view land in the CalendarEntry list and should be
        // CalendarEntry instances.
        return (List<ICalendarEntry>) (List<? extends ICalendarEntry>) items;
    }
}
