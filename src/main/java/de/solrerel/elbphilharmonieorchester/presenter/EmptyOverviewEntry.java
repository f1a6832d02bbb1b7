package de.solrerel.elbphilharmonieorchester.presenter;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;

import java.util.Calendar;

/**
 * Calendar list placeholder for a month with no concerts; it has no entry.
 */
public class EmptyOverviewEntry extends ICalendarOverviewEntry {

    public ObservableString mText = new ObservableString("");
    private Calendar mDate;

    public EmptyOverviewEntry(int month) {
        // Uses the current date with the day set to the first and the month replaced, so the year
        // is the current one and the month stays the one given.
        mDate = Calendar.getInstance();
        mDate.set(Calendar.DAY_OF_MONTH, 1);
        mDate.set(Calendar.MONTH, month);
        mText.set("Es finden keine Konzerte im " + CalendarUtil.intToMonth(mDate.get(Calendar.MONTH)) + " statt.");
    }

    public EmptyOverviewEntry(Calendar date) {
        mDate = date;
        // The given Calendar is kept as passed, so later changes to it also change this entry's
        // date.
        mText.set("Es finden keine Konzerte im " + CalendarUtil.intToMonth(mDate.get(Calendar.MONTH)) + " statt.");
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_calendar_overview_item;
    }

    @Override
    public int getItemId() {
        // Binding variable id for the empty layout.
        return 36;
    }

    @Override
    public Calendar getDate() {
        return mDate;
    }

    @Override
    public ICalendarEntry getEntry() {
        return null;
    }
}
