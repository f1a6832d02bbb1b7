/*
 * Wraps one calendar entry as an overview list item, giving the base type its date, its entry, a
 * fixed layout and a fixed item id. A click passes the wrapped entry, together with the colour
 * string fixed in the constructor, to the listener returned by getEvents().
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.util.Log;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarOverviewPresenter extends ICalendarOverviewEntry {

    public ICalendarEntry mEntry;
    private String mDateColor;
    List<ICalendarEntry> mSubEntries = new ArrayList<>();

    public CalendarOverviewPresenter(ICalendarEntry entry, String dateColor){
        Log.i("CalendarOverviewPresent", "CalendarOverviewPresenter: NEW OVERVIEW PRESENTER");
        mEntry = entry;
        mDateColor = dateColor;
    }

    @Override
    public Calendar getDate() {
        return mEntry.getCalendarDate();
    }

    public void onOverviewItemClick() {
        Log.i("CalendarOverviewPresent", "onOverviewItemClick: called");
        // The colour sent here is the one captured at construction. Unlike the sub item presenter,
        // this class has no method that recomputes it.
        getEvents().onItemClick(mEntry, mDateColor);
    }

    @Override
    public ICalendarEntry getEntry() {
        return mEntry;
    }

    @Override
    public int getLayoutId() {
        return R.layout.calendar_overview_item_layout;
    }

    @Override
    public int getItemId() {
        return 6;
    }
}
