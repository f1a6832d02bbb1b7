/*
 * Builds the bindable view state for one performance row in the calendar overview: day number,
 * weekday and its accessibility text, a location and time line with italic markup, colour,
 * selection and ticket state. The constructor computes every value once from the given date and
 * entry. Afterwards, refreshHighlight and updateColor recompute selection and colour from the
 * stored date through CalendarUtil. Row clicks and ticket purchases go to the listener returned by
 * getEvents().
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

import java.util.Calendar;

public class CalendarOverviewSubItemPresenter extends ICalendarOverviewEntry {

    public ObservableString mDay = new ObservableString("");
    public ObservableString mWeekday = new ObservableString("");
    public ObservableString mWeekdayContentDescription = new ObservableString("");
    public ObservableString mLocation = new ObservableString("");
    public ObservableBoolean mSelected = new ObservableBoolean(false);
    public ObservableString mTicketUrl = new ObservableString("");
    public ObservableBoolean mTicketAvailable = new ObservableBoolean(true);
    /**
     * This default colour is overwritten in the constructor with the caller's colour string.
     */
    public ObservableString mColor = new ObservableString("#64c0ad");

    private ICalendarEntry mEntry;
    private Calendar mDate;

    public CalendarOverviewSubItemPresenter(Calendar calendarDate, String location, ICalendarEntry entry, String colorString){
        mEntry = entry;
        mDate = calendarDate;

        mColor.set(colorString);

        // Concatenating with an empty string turns the day-of-month int into its decimal text, so
        // 7 becomes "7".
        mDay.set("" + calendarDate.get(Calendar.DAY_OF_MONTH));
        mWeekday.set(CalendarUtil.intToWeek(calendarDate.get(Calendar.DAY_OF_WEEK)));

        // The description is derived from the weekday text set on the line above, so these two
        // steps must stay in this order.
        mWeekdayContentDescription.set(CalendarUtil.weekdayToContentDescription(mWeekday.get()));

        // The string carries <i> tags around both the location and the formatted time, joined by a
        // bar, so whatever binds mLocation receives markup rather than plain text.
        mLocation.set("<i>" + location + "</i> | <i>" + DateUtil.formatTime(calendarDate.getTimeInMillis()) + "</i>");

        mDay.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Log.i("CalendarOverviewSubItem", "onPropertyChanged: " + mDay.get());
            }
        });

        // A ticket is offered only when the entry has a non-empty ticket URL and the date is not
        // before the current moment. For example, a 10:00 performance viewed at 14:00 the same day
        // counts as past, so mTicketAvailable becomes false and mTicketUrl keeps its empty
        // default.
        if (TextUtils.isEmpty(entry.getTicketUrl())|| calendarDate.before(Calendar.getInstance()))  {
            mTicketAvailable.set(false);
        } else {
            mTicketAvailable.set(true);
            mTicketUrl.set(UrlUtil.cleanUrl(entry.getTicketUrl()));
        }

        mSelected.set(CalendarUtil.isColoredDate(mDate));
    }

    public void refreshHighlight(){
        mSelected.set(CalendarUtil.isColoredDate(mDate));
    }

    @Override
    public int getLayoutId() {
        return R.layout.calendar_overview_subitem_layout;
    }

    public void select(boolean select){
        mSelected.set(select);
    }

    @Override
    public ICalendarEntry getEntry() {
        return mEntry;
    }

    @Override
    public Calendar getDate() {
        return mDate;
    }

    public void onOverviewItemClick() {
        Log.i("CalendarOverviewSubItem", "onOverviewItemClick: called");
        getEvents().onItemClick(mEntry, mColor.get());
    }

    public void updateColor(){
        mColor.set(CalendarUtil.getColorStringByDate(mDate));
    }

    @Override
    public int getItemId() {
        return 46;
    }

    public void buyTicket(){
        Log.i("CalendarOverviewSubItem", "buyTicket: " + mTicketUrl.get());
        // This check keeps the purchase from firing with the empty default URL when the
        // constructor marked the ticket unavailable.
        if(mTicketAvailable.get()) {
            getEvents().buyTicket(mTicketUrl.get());
        }
    }

}
