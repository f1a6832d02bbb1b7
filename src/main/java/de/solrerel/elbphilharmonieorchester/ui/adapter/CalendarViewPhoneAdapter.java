/*
 * Phone calendar list that shows a continuous run of days grouped by month. setDates loads the
 * month before the given date, the given month and the month after. nextMonth and previousMonth
 * then extend the list at either end, one month at a time. Each month's first day is preceded by a
 * divider presenter. Counts come from the inherited map, and highlight remembers its day so that a
 * rebuild selects it again. getPositionOf finds a day's index while skipping dividers.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter;

import android.content.Context;
import android.util.Log;

import de.solrerel.elbphilharmonieorchester.logic.model.DateYMD;
import de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;

import java.util.Calendar;
import java.util.Map;

public class CalendarViewPhoneAdapter extends ACalendarViewAdapter {
    private static final String TAG = "CalendarViewPhoneAdapte";
    static final int DAYS_IN_A_WEEK = 7;

    public CalendarViewPhoneAdapter(final Calendar initDate, Context context) {
            super(initDate,context);

    }

    public CalendarViewPhoneAdapter(Calendar initDate, Context context, Map<DateYMD, Integer> map) {
        super(initDate, context);
        setEventMap(map);
    }

    @Override
    protected void instantiateLists() {
        super.instantiateLists();
    }

    /**
     * Appends the month after the last loaded day, but only when currentDate's month plus one
     * reaches that day's month; years are not compared. Example: last day 31 March, currentDate in
     * February: 1 + 1 >= 2 passes, so April is added.
     */
    public void nextMonth(Calendar currentDate) {
        CalendarViewDatePresenter lastPresenter = mDates.get(mDates.size() - 1);
        Calendar temp = (Calendar) lastPresenter.getDate().clone();
        Log.i(TAG, "nextMonth: called");
        Log.i(TAG, "nextMonth: presenter = " + CalendarUtil.CalendarString(currentDate));
        Log.i(TAG, "nextMonth: temp = " + CalendarUtil.CalendarString(temp));
        // only append the following month if the current month is close to the last loaded one
        if (currentDate.get(Calendar.MONTH) + 1 >= temp.get(Calendar.MONTH)) {
            Log.i(TAG, "nextMonth: condition passed");
            temp.add(Calendar.DATE, 1);
            if (CalendarUtil.loadable(temp)) {
                int actualMonth = temp.get(Calendar.MONTH);
                String color = CalendarUtil.getColorStringByInt(mContext, actualMonth);
                // Steps forward one day at a time until the month changes. When day 1 is reached,
                // a divider is added just before it.
                for (; temp.get(Calendar.MONTH) == actualMonth; temp.add(Calendar.DATE, 1)) {
                    int count;
                    // An absent map, an empty map, or a missing entry for the day all give a count
                    // of zero.
                    if (mEventCountMap == null || mEventCountMap.size() == 0 || mEventCountMap.get(new DateYMD(temp)) == null) {
                        count = 0;
                    } else {
                        count = mEventCountMap.get(new DateYMD(temp)).intValue();
                    }
                    if (temp.get(Calendar.DATE) == 1) {
                        mDates.add(new CalendarViewDatePresenter(temp, true));
                    }
                    mDates.add(new CalendarViewDatePresenter(temp, count, color));
                    Log.i(TAG, "nextMonth: added element: " + CalendarUtil.CalendarString(temp));

                }
            }
        }


    }

    /**
     * Prepends the month before the first loaded day, unless currentDate's month is more than one
     * past that day's month in the same or a later year. Days are inserted at index 0 while
     * walking backwards, so the list stays in date order. Day 1's divider is inserted after day 1,
     * which puts it in front of that day.
     */
    public void previousMonth(Calendar currentDate) {
        Log.i(TAG, "previousMonth: ");
        CalendarViewDatePresenter firstPresenter = mDates.get(0);
        Calendar temp = (Calendar) firstPresenter.getDate().clone();
        // Example: first day 1 March (month 2), currentDate in May (month 4): 4 - 1 > 2 holds, so
        // nothing is added.
        if (currentDate.get(Calendar.MONTH) - 1 > temp.get(Calendar.MONTH) && currentDate.get(Calendar.YEAR) >= temp.get(Calendar.YEAR)) {
            return;

        }
        temp.add(Calendar.DATE, -1);
        if (CalendarUtil.loadable(temp)) {
            int actualMonth = temp.get(Calendar.MONTH);
            String color = CalendarUtil.getColorStringByInt(mContext, actualMonth);
            while (temp.get(Calendar.MONTH) == actualMonth) {
                int count;
                if (mEventCountMap != null && mEventCountMap.size() != 0 && mEventCountMap.get(new DateYMD(temp)) != null) {
                    count = mEventCountMap.get(new DateYMD(temp));
                } else {
                    count = 0;
                }

                mDates.add(0, new CalendarViewDatePresenter(temp, count, color));

                if (temp.get(Calendar.DATE) == 1) {
                    mDates.add(0, new CalendarViewDatePresenter(temp, true));
                }
                temp.add(Calendar.DATE, -1);
            }
        }

    }

    /**
     * Rebuilds the list from day 1 of the month before initDate to the last day of the month after
     * it. Either end is pulled in by one month when CalendarUtil.loadable rejects it. Example:
     * initDate 15 May gives 1 April to 30 June, and only the May days are marked as not empty.
     */
    @Override
    public Calendar setDates(final Calendar initDate) {
        Calendar temp = (Calendar) initDate.clone();
        temp.add(Calendar.MONTH, -1);
        temp.set(Calendar.DAY_OF_MONTH, 1);
        // Starting at 01:00 and ending at 23:00 keeps temp.before(max) true on the last day, so
        // that day is still added.
        temp.set(Calendar.HOUR_OF_DAY, 1);
        if (!CalendarUtil.loadable(temp)) {
            temp.add(Calendar.MONTH, 1);
        }
        // The end is derived from initDate rather than temp, so moving the start forward does not
        // shift the end.
        Calendar max = (Calendar) initDate.clone();
        max.add(Calendar.MONTH, 1);
        int actualMaximum = max.getActualMaximum(Calendar.DAY_OF_MONTH);
        max.set(Calendar.DAY_OF_MONTH, actualMaximum);
        max.set(Calendar.HOUR_OF_DAY, 23);

        if (!CalendarUtil.loadable(max)) {
            max.add(Calendar.MONTH, -1);
            max.set(Calendar.DAY_OF_MONTH, max.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        Log.i(TAG, "setDates: actual DateYMD " + CalendarUtil.CalendarString(initDate));
        Log.i(TAG, "setDates: temp " + CalendarUtil.CalendarString(temp));
        Log.i(TAG, "setDates: max " + CalendarUtil.CalendarString(max));

        mDates.clear();
        int month = temp.get(Calendar.MONTH);



        while (temp.before(max)) {
            CalendarViewDatePresenter datePresenter;

                datePresenter = new CalendarViewDatePresenter(temp,
                        CalendarUtil.getColorStringByDate(mContext,temp));

                // The divider goes in before the day's presenter, so it sits above day 1 of each
                // month.
                if(temp.get(Calendar.DATE) == 1) {
                    mDates.add(new CalendarViewDatePresenter(temp, true));
                }
            int count;
            if (mEventCountMap == null || mEventCountMap.size() == 0 || mEventCountMap.get(new DateYMD(temp)) == null) {
                count = 0;
            } else {
                count = mEventCountMap.get(new DateYMD(temp));
            }
            datePresenter.setEventCount(count);
                // Days of the neighbouring months are flagged empty; only days in initDate's month
                // are shown as filled.
                if (temp.get(Calendar.MONTH) == initDate.get(Calendar.MONTH)) {
                    datePresenter.setEmpty(false);
                } else {
                    datePresenter.setEmpty(true);
                }
                // Reapplies the day stored by highlight, so a rebuild keeps the selection.
                if (mHighlightedDate != null && CalendarUtil.sameDay(temp, mHighlightedDate)) {
                    datePresenter.select();
                }

            mDates.add(datePresenter);
            temp.add(Calendar.DATE, 1);
        }

        notifyDataSetChanged();
        return initDate;
    }

    @Override
    public void highlight(Calendar date) {
        Log.i(TAG, "highlight: called");
        mHighlightedDate = (Calendar) date.clone();
        for (int i = 0; i < mDates.size(); i++) {
            CalendarViewDatePresenter presenter = mDates.get(i);


            if (presenter.getDate() != null) {
                if (CalendarUtil.sameDay(presenter.getDate(), date)) {
                    presenter.select();
                    Log.i(TAG, "highlight: selected " + CalendarUtil.CalendarString(presenter.getDate()));
                } else {
                    presenter.unselect();
                }
            }
        }
    }

    /**
     * Linear search for the first non-divider presenter on that day; a date not in the list
     * returns 30.
     */
    public int getPositionOf(Calendar date) {
        for (int i = 0; i < mDates.size(); i++) {

            if (CalendarUtil.sameDay(mDates.get(i).getDate(), date) && !mDates.get(i).isDivider()) {
                return i;
            }
        }
        return 30;
    }

    /**
     * Uses each presenter's own id rather than its position, because positions shift whenever
     * previousMonth inserts at the front.
     */
    @Override
    public long getItemId(int position) {
        return mDates.get(position).getItemId();
    }


}
