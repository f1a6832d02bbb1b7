/*
 * Base recycler adapter for a calendar grid that keeps a list of per-day presenters and a map from
 * day to event count. Subclasses build that list in setDates and mark a chosen day in highlight.
 * The constructor creates both collections and takes a color from the start date, then calls the
 * subclass's setDates to fill the list. Later calls to setEventMap, updateColors and
 * setColoredDate only walk the presenters already in the list; they never rebuild it.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.view.MVPRecyclerAdapter;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.model.DateYMD;
import de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public abstract class ACalendarViewAdapter extends MVPRecyclerAdapter<CalendarViewDatePresenter> {
    private static final String TAG = "CalendarViewTabletAdapt";
    Context mContext;
    public String mColor = "#64c0ad";
    /**
     * Set by the subclass highlight methods so that setDates can select the same day again after
     * the list is rebuilt.
     */
    Calendar mHighlightedDate = null;
    ObservableList<CalendarViewDatePresenter> mDates;
    /**
     * Counts build up across setEventMap calls, and nothing in these adapters removes an entry, so
     * a day left out of a later map keeps its old count.
     */
    @MVPIncludeToState
    Map<DateYMD, Integer> mEventCountMap;

    public ACalendarViewAdapter(Calendar initDate, Context context) {

        super(36, R.layout.calendar_view_date);
        mContext = context;
        // Must run before setDates, because setDates fills mDates and reads mEventCountMap.
        instantiateLists();

        mColor = CalendarUtil.getColorStringByDate(context, initDate);
        setDates(initDate);
        notifyDataSetChanged();


    }

    protected void instantiateLists() {
        mDates = new ObservableArrayList<>();
        mEventCountMap = new HashMap<>();
    }

    /**
     * Appends filler presenters numbered from maximum - days up to maximum - 1. For example, days
     * 3 and maximum 31 give 28, 29, 30. A days value of zero or below adds nothing.
     */
    public void addFillerDaysFromMaximum(int days, int maximum) {
        while (days > 0) {
            mDates.add(new CalendarViewDatePresenter((maximum - days)));
            days--;
        }
    }

    /**
     * Merges the new counts into the stored map, then updates only presenters that have a date and
     * a stored count. Presenters with no matching entry keep their current count. Passing null
     * makes putAll throw.
     */
    public void setEventMap(Map<DateYMD, Integer> eventCountMap) {
        mEventCountMap.putAll(eventCountMap);
        for (CalendarViewDatePresenter presenter : mDates) {
            if (presenter.getDate() != null && mEventCountMap.get(new DateYMD(presenter.getDate())) != null) {
                presenter.setEventCount(mEventCountMap.get(new DateYMD(presenter.getDate())));
            }
        }
    }


    public CalendarViewDatePresenter getItem(int position) {
        return mDates.get(position);
    }

    @Override
    public ObservableList<CalendarViewDatePresenter> getItems() {
        return mDates;
    }

    public void clear() {
        mDates.clear();
    }

    public Map<DateYMD, Integer> getEventCountMap() {
        return mEventCountMap;
    }

    public abstract Calendar setDates(final Calendar initDate);

    public abstract void highlight(final Calendar date);

    public int size() {
        return mDates.size();
    }

    public void updateColors() {
        for (CalendarViewDatePresenter presenter : mDates) {
            presenter.updateColor();
        }
    }

    /**
     * Marks each presenter on the same day as currentDate. Earlier today marks are never cleared
     * here, so calling it again with another date leaves the old mark in place.
     */
    public void setColoredDate(Calendar currentDate) {
        for (CalendarViewDatePresenter presenter : mDates) {
            if (CalendarUtil.sameDay(presenter.getDate(), currentDate)) {
                presenter.setTodayHighlight(true);
            }
        }
    }
}
