/*
 * Holds the bindable state for one day cell of the calendar: day text, weekday and its
 * accessibility text, colour, today highlight, selection, emptiness, divider flag and event count.
 * The four constructors build, in turn, a placeholder from a bare day number, a date cell with an
 * event count, a date cell without a count, and a blank or divider cell for a date. Tapping a
 * non-empty cell that has at least one event reports the date to the DateSelectListener through
 * getEvents(). The remaining setters let the owning code change highlight, selection, count and
 * colour later.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import de.renvivex.mvplib.presenter.MVPEventEmitter;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;

import java.util.Calendar;

public class CalendarViewDatePresenter extends MVPEventEmitter<CalendarViewDatePresenter.DateSelectListener> {
    Calendar mDate;
    public ObservableString mDayOfWeek = new ObservableString("");
    public ObservableString mDayOfWeekContentDescription = new ObservableString("");
    public ObservableBoolean mToday = new ObservableBoolean(false);
    public ObservableString mColor = new ObservableString("#64c0ad");
    public ObservableString mStringDay = new ObservableString("");
    public ObservableBoolean mEmpty = new ObservableBoolean(false);
    public ObservableBoolean mIsDivider = new ObservableBoolean(false);
    public ObservableBoolean mSelected = new ObservableBoolean(false);
    public ObservableInt mEventCount = new ObservableInt(0);

    /**
     * This placeholder stores no date, so getDate returns null and updateColor does nothing for
     * it.
     */
    public CalendarViewDatePresenter(int day){
        mEmpty.set(true);
        mStringDay.set("" + day);
    }

    public CalendarViewDatePresenter(Calendar date, int eventCount, String colorString){
        // The date is cloned so that later changes to the caller's Calendar object do not shift
        // this cell.
        mDate = (Calendar) date.clone();
        mColor.set(colorString);
        mToday.set(CalendarUtil.isColoredDate(date));
        // A date with zero events is marked empty. That makes dateSelected ignore taps and makes
        // getItemId return 0.
        mEmpty.set(eventCount == 0);
        mEventCount.set(eventCount);

        mStringDay.set("" + mDate.get(Calendar.DAY_OF_MONTH));
        mDayOfWeek.set(CalendarUtil.intToWeek(mDate.get(Calendar.DAY_OF_WEEK)));
        mDayOfWeekContentDescription.set(CalendarUtil.weekdayToContentDescription(mDayOfWeek.get()));
    }

    /**
     * This constructor leaves mEmpty false and mEventCount at 0. As a result, dateSelected ignores
     * taps until setEventCount supplies a positive count.
     */
    public CalendarViewDatePresenter (Calendar date, String colorString){
        mColor.set(colorString);
        mDate = (Calendar) date.clone();

        mToday.set(CalendarUtil.isColoredDate(date));
        mStringDay.set("" + mDate.get(Calendar.DAY_OF_MONTH));
        mDayOfWeek.set(CalendarUtil.intToWeek(mDate.get(Calendar.DAY_OF_WEEK)));
        mDayOfWeekContentDescription.set(CalendarUtil.weekdayToContentDescription(mDayOfWeek.get()));
    }

    public CalendarViewDatePresenter(Calendar date, boolean divider){
        mDate = (Calendar) date.clone();
        mEmpty.set(true);
        mIsDivider.set(divider);
    }

    /**
     * Non-empty cells use the day of the year as their id, so 1 February gives 32. Every empty or
     * divider cell shares the id 0.
     */
    public long getItemId(){
        if(!mEmpty.get()) {
            return mDate.get(Calendar.DAY_OF_YEAR);
        } else {
            return 0;
        }
    }

    public void setTodayHighlight(boolean isToday){
        mToday.set(isToday);
    }

    public void dateSelected(){
        if(!mEmpty.get() && mEventCount.get() > 0) {
            getEvents().selectDate(mDate);
            Log.i("CalendarViewDatePresent", "dateSelected: event called");
        }
        Log.i("CalendarViewDatePresent", "dateSelected: value mSelected: " + mSelected.get());
        Log.i("CalendarViewDatePresent", "dateSelected: value mEventCount: " + mEventCount.get());
        Log.i("CalendarViewDatePresent", "dateSelected: value mEmpty: " + mEmpty.get());
    }

    public Calendar getDate() {
        return mDate;
    }

    public void unselect(){
        mSelected.set(false);
    }

    public void select(){
        mSelected.set(true);
    }

    public void setEmpty(boolean isEmpty){
        mEmpty.set(isEmpty);
    }

    public boolean isDivider(){
        return mIsDivider.get();
    }

    /**
     * mEmpty is kept in step with the count, following the same zero-means-empty rule as the
     * counting constructor.
     */
    public void setEventCount(int count){
        mEventCount.set(count);
        mEmpty.set(count==0);
    }

    public void updateColor(){
        // mDate is null for cells built from a bare day number, so this check skips them.
        if(mDate != null) {
            mColor.set(CalendarUtil.getColorStringByDate(mDate));
        }
    }

    public interface DateSelectListener extends MVPEvents {
        void selectDate(Calendar date);
    }
}
