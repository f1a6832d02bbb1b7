/*
 * Holds the calendar month being shown and an optional selected day, and mirrors them into
 * observable fields for data binding and into an adapter that subclasses supply. Month steps first
 * test the target month on a clone against CalendarUtil's limits and only then move mShowingDate.
 * refreshCalendar redraws everything and broadcasts the new date through CalendarEventEmitter.
 * mAdapter is assigned only in onPresenterCreated, so every adapter-touching method depends on
 * that call having happened. Only the showing date survives a save and restore, as epoch
 * milliseconds.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.enums.ScrollDirection;
import de.solrerel.elbphilharmonieorchester.logic.model.DateYMD;
import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;
import de.solrerel.elbphilharmonieorchester.presenter.events.CalendarEventEmitter;
import de.solrerel.elbphilharmonieorchester.ui.adapter.ACalendarViewAdapter;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;
import de.solrerel.elbphilharmonieorchester.util.DateMessageHelper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ACalendarViewBasePresenter extends ABaseFragmentPresenter {


    /**
     * Null until onPresenterCreated assigns getAdapter(); refreshCalendar, highlightActualDate,
     * jumpToToday, updateColors and setColoredDate dereference it without a check.
     */
    public ACalendarViewAdapter mAdapter;
    public ObservableString mMonth = new ObservableString();
    public ObservableBoolean mShowCalendar = new ObservableBoolean(true);
    public ObservableInt mScrollPosition = new ObservableInt(0);
    /**
     * Holds the ScrollDirection ordinal rather than the enum, so readers map it back through
     * ScrollDirection.values().
     */
    public ObservableInt mScrollDirection = new ObservableInt(ScrollDirection.DEFAULT.ordinal());
    public ObservableList<Calendar> viewPagerDates;

    public RecyclerView.OnScrollListener mScrollListener;

    /**
     * previousMonth, nextMonth, setDate and jumpToToday mutate this instance in place, while
     * select and onRestoreInstance may replace it.
     */
    public Calendar mShowingDate;
    /**
     * Re-highlighted after every refreshCalendar; stays null when the constructor gets an empty
     * showingMonth, and then no highlight is restored.
     */
    private Calendar mSelectedDate;

    /* prev + next arrows has states, if the calendar will be loaded on next or backPressed click */
    public ObservableBoolean mArrowLeftEnabled = new ObservableBoolean(true);
    public ObservableBoolean mArrowRightEnabled = new ObservableBoolean(true);

    /**
     * A non-empty navId is parsed into the showing date (otherwise today), and a non-empty
     * showingMonth into the selected date; the superclass always gets "NAV_HOME". setMonth runs
     * here so mMonth has a label before any adapter exists.
     */
    public ACalendarViewBasePresenter(final String navId, String showingMonth) {
        super("NAV_HOME");

        if (!TextUtils.isEmpty(navId)) {
            mShowingDate = DateMessageHelper.getDate(navId);
        } else {
            mShowingDate = Calendar.getInstance();
        }

        if (!TextUtils.isEmpty(showingMonth)) {
            mSelectedDate = DateMessageHelper.getDate(showingMonth);
        } else {
            mSelectedDate = null;
        }
        Calendar cal = Calendar.getInstance();
        setMonth();
    }

    /**
     * setDates must precede notifyDataSetChanged so the redraw shows the new month, and highlight
     * follows so the selection is applied to the reloaded dates.
     */
    void refreshCalendar() {
        setMonth();
        mAdapter.setDates(mShowingDate);
        arrowEnabledCheck();
        mAdapter.notifyDataSetChanged();

        if (mSelectedDate != null) {
            mAdapter.highlight(mSelectedDate);
        }

        CalendarEventEmitter.getInstance().setNewShowingDate(mShowingDate);
    }

    /**
     * Works on clones so mShowingDate is not moved; with March shown, the left arrow is enabled
     * only if February passes loadableMinimal, and the right arrow only if April passes
     * loadableMaximal.
     */
    protected void arrowEnabledCheck() {
        //check if arrows must be grey
        Calendar prev = (Calendar) mShowingDate.clone();
        prev.add(Calendar.MONTH, -1);
        mArrowLeftEnabled.set(CalendarUtil.loadableMinimal(prev));
        Calendar next = (Calendar) mShowingDate.clone();
        next.add(Calendar.MONTH, 1);
        mArrowRightEnabled.set(CalendarUtil.loadableMaximal(next));
    }

    public abstract void clickPrevious();

    public abstract void clickNext();

    protected abstract ACalendarViewAdapter getAdapter();

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        mAdapter = getAdapter();
        Log.i("ACalendarViewBasePresen", "LifecycleTest onPresenterCreated: ");
        if (this instanceof CalendarViewPhonePresenter) {
            CalendarEventEmitter.getInstance().emitCalendarCreated();
        } else {
            if (this instanceof CalendarControlTabletViewPagerPresenter) {
                if (((CalendarControlTabletViewPagerPresenter) this).isVisibleToUser())
                    CalendarEventEmitter.getInstance().emitCalendarCreated();
            }
        }
    }

    /**
     * A refused step leaves mShowingDate untouched and skips the refresh. Calendar.add clamps the
     * day, so the 31st of March minus one month becomes the last day of February.
     */
    public void previousMonth() {
        Calendar temp = (Calendar) mShowingDate.clone();
        temp.add(Calendar.MONTH, -1);
        if (CalendarUtil.loadableMinimal(temp)) {
            mShowingDate.add(Calendar.MONTH, -1);
            refreshCalendar();
        }
    }

    public void nextMonth() {
        Calendar temp = (Calendar) mShowingDate.clone();
        temp.add(Calendar.MONTH, 1);
        if (CalendarUtil.loadableMaximal(temp)) {
            mShowingDate.add(Calendar.MONTH, 1);
            refreshCalendar();
        }
    }

    /**
     * Keeps a copy so later in-place month steps do not change the caller's Calendar; only the
     * highlight is updated, not the month label or adapter dates.
     */
    public void select(Calendar cal) {
        mShowingDate = (Calendar) cal.clone();
        highlightActualDate(mShowingDate);

        Log.i("ACalendarViewBasePresen", "selectDate: date is " + CalendarUtil.CalendarString(cal));

    }

    //shows month name and year of the showing date
    protected void setMonth() {
        // Calendar.MONTH is zero-based (January is 0) and goes to intToMonth unchanged; the label
        // is the month text, two spaces, then the year.
        mMonth.set(CalendarUtil.intToMonth(mShowingDate.get(Calendar.MONTH)) + "  " + mShowingDate.get(Calendar.YEAR));
    }

    public void highlightActualDate(Calendar temp) {
        Log.i("ACalendarViewBasePresen", "highlightActualDate: called");
        // Tablet calendar presenters never highlight through this path.
        if (!(this instanceof CalendarViewTabletPresenter)) {
            mAdapter.highlight(temp);
        }
    }

    public Calendar getmShowingDate() {
        return mShowingDate;
    }

    /**
     * Counts dates per day: every Calendar of every entry becomes a DateYMD key, so three dates
     * with equal keys give that key the count 3. An empty list yields an empty map.
     */
    public void refreshEventEntries(List<ICalendarEntry> entries) {
        //survey days with events
        Map<DateYMD, Integer> eventMap = new HashMap<>();
        for (ICalendarEntry entry : entries) {
            for (Calendar cal : entry.getDateList()) {
                DateYMD key = new DateYMD(cal);

                if (eventMap.containsKey(key))
                    eventMap.put(key, eventMap.get(key) + 1);
                else
                    eventMap.put(key, 1);
            }
        }
        setEventMap(eventMap);
    }

    public void setEventMap(Map<DateYMD, Integer> eventMap) {
        getAdapter().setEventMap(eventMap);
    }

    /**
     * sets the showing date to the given day
     */
    public void setDate(Calendar day) {
        // Only year, month and day are copied, so mShowingDate keeps its own time of day.
        mShowingDate.set(Calendar.YEAR, day.get(Calendar.YEAR));
        mShowingDate.set(Calendar.MONTH, day.get(Calendar.MONTH));
        mShowingDate.set(Calendar.DATE, day.get(Calendar.DATE));
        refreshCalendar();
    }

    public void setShowCalendar(boolean showCalendar) {
        if (showCalendar != this.mShowCalendar.get()) {
            mShowCalendar.set(showCalendar);
        }

    }

    /**
     * resets the showing date to today
     */
    public void jumpToToday() {
        // Copies today's year, month and day while keeping the existing time of day, then redraws.
        mShowingDate.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
        mShowingDate.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH));
        mShowingDate.set(Calendar.DATE, Calendar.getInstance().get(Calendar.DATE));
        setMonth();
        refreshCalendar();
        mAdapter.setDates(mShowingDate);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Only the showing date is saved; mSelectedDate is rebuilt from the constructor arguments.
        bundle.putLong("mShowingDate", mShowingDate.getTimeInMillis());

    }

    @Override
    public void onRestoreInstance(Bundle bundle) {
        super.onRestoreInstance(bundle);

        if (bundle != null) {
            // Bundle.getLong returns 0 for a missing key, which would set the date to the epoch
            // start.
            long time = bundle.getLong("mShowingDate");
            // Restore can run before a date exists, so one is created to receive the saved time.
            if (mShowingDate == null) {
                mShowingDate = Calendar.getInstance();
            }
            mShowingDate.setTimeInMillis(time);
        }
    }

    /**
     * Both delegates need mAdapter, so they only work after onPresenterCreated.
     */
    public void updateColors() {
        mAdapter.updateColors();
    }

    public void setColoredDate(Calendar day) {
        mAdapter.setColoredDate(day);
    }
}
