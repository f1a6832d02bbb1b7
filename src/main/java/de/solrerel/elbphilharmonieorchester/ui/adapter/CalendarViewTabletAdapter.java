/*
 * Tablet month grid laid out in Monday-first weeks. The front is padded with the last day numbers
 * of the previous month, and the back with the first day numbers of the next month until a Monday
 * is reached. The number of week rows in the month decides how tall each cell is: on bind, the
 * stored height is divided by that count. highlight compares day and month only.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter;

import android.content.Context;
import android.util.Log;

import de.solrerel.elbphilharmonieorchester.logic.model.DateYMD;
import de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;

import java.util.Calendar;

public class CalendarViewTabletAdapter extends ACalendarViewAdapter {


    private static final String TAG = "CalendarViewTabletAdapt";
    /**
     * Static, so a height set through any tablet adapter applies to every one of them.
     */
    private static int mHeight = 870;
    public boolean mHeightSet = false;
    private int mWeeks = 5;

    public CalendarViewTabletAdapter(Calendar date, Context context) {
        super(date, context);

    }

    @Override
    protected void instantiateLists() {
        super.instantiateLists();
    }

    @Override
    public Calendar setDates(final Calendar initDate) {
        // Calendar initDate, calendar temp für ersten Tag im Monat
        Calendar temp = Calendar.getInstance();
        // Changes the caller's Calendar itself, not a copy; the clone below inherits the Monday
        // start.
        initDate.setFirstDayOfWeek(Calendar.MONDAY);
        Calendar weekCount = (Calendar) initDate.clone();
        // Counting a partial first week as a full week gives the number of grid rows. For example,
        // a 31-day month that starts on a Sunday needs 6 Monday-first rows.
        weekCount.setMinimalDaysInFirstWeek(1);
        mWeeks = weekCount.getActualMaximum(Calendar.WEEK_OF_MONTH);
        Log.i(TAG, "setDates:  height " + mHeight);

        Log.i(TAG, "setDates:weeks  " + initDate.getActualMaximum(Calendar.WEEK_OF_MONTH));
        Log.i(TAG, "setDates: item height " + mHeight / mWeeks);
        // Only the year, month and day are reset, so temp keeps the current time of day.
        temp.set(initDate.get(Calendar.YEAR), initDate.get(Calendar.MONTH), 1);
        Log.i(TAG, "setDates: actual DateYMD " + CalendarUtil.CalendarString(initDate));
        Log.i(TAG, "setDates: temp " + CalendarUtil.CalendarString(temp));
        mDates.clear();

        Calendar previousMonth = (Calendar) temp.clone();
        previousMonth.add(Calendar.MONTH, -1);
        int previousMaximum = previousMonth.getActualMaximum(Calendar.DATE);

        // The number of leading fillers equals how many days the 1st falls after Monday: Sunday 6,
        // Monday 0, Tuesday 1, and so on. Example: a month starting on Wednesday after a 30-day
        // month gets fillers 29 and 30.
        switch (temp.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                addFillerDaysFromMaximum(6, previousMaximum);
                break;
            case Calendar.MONDAY:
                addFillerDaysFromMaximum(0, previousMaximum);
                break;
            case Calendar.TUESDAY:
                addFillerDaysFromMaximum(1, previousMaximum);
                break;

            case Calendar.WEDNESDAY:
                addFillerDaysFromMaximum(2, previousMaximum);
                break;

            case Calendar.THURSDAY:
                addFillerDaysFromMaximum(3, previousMaximum);
                break;
            case Calendar.FRIDAY:
                addFillerDaysFromMaximum(4, previousMaximum);
                break;
            case Calendar.SATURDAY:
                addFillerDaysFromMaximum(5, previousMaximum);
                break;
            default:
                addFillerDaysFromMaximum(0, previousMaximum);
                break;

        }


        int month = temp.get(Calendar.MONTH);
        String color = CalendarUtil.getColorStringByInt(mContext, month);

        // Real days carry the month's color and their event counts; fillers carry only a day
        // number.
        while (month == temp.get(Calendar.MONTH)) {

            int count;
            if (mEventCountMap == null || mEventCountMap.size() == 0 || mEventCountMap.get(new DateYMD(temp)) == null) {
                count = 0;
            } else {
                count = mEventCountMap.get(new DateYMD(temp));
            }

            CalendarViewDatePresenter datePresenter = new CalendarViewDatePresenter(temp, count, color);

            if (mHighlightedDate != null && CalendarUtil.sameDay(temp, mHighlightedDate)) {
                datePresenter.select();
            }
            mDates.add(datePresenter);
            temp.add(Calendar.DATE, 1);

        }

        // Pads the last week with day numbers of the following month; when the month ends on a
        // Sunday, nothing is added.
        while (temp.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            mDates.add(new CalendarViewDatePresenter(temp.get(Calendar.DATE)));
            temp.add(Calendar.DATE, 1);
        }


        return initDate;
    }

    /**
     * Numbers one higher than the base version, so the fillers end on the previous month's last
     * day. For example, days 3 and maximum 31 give 29, 30, 31.
     */
    @Override
    public void addFillerDaysFromMaximum(int days, int maximum) {
        while (days > 0) {
            mDates.add(new CalendarViewDatePresenter((maximum - days + 1)));
            days--;
        }
    }

    @Override
    public long getItemId(int position) {
        return mDates.get(position).getItemId();
    }

    @Override
    public void highlight(Calendar date) {
        Log.i(TAG, "highlight: called for tablet");
        mHighlightedDate = (Calendar) date.clone();
        for (CalendarViewDatePresenter presenter : mDates) {

            if (presenter.getDate() != null) {
                // Matches on day of month and month, so the same date in another year would also
                // be selected.
                if (presenter.getDate().get(Calendar.DATE) == date.get(Calendar.DATE) && presenter.getDate().get(Calendar.MONTH) == date.get(Calendar.MONTH)) {
                    presenter.select();
                } else {
                    presenter.unselect();
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(MVPViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Each cell gets an equal share of the height for each week row; for example, 870 over 5
        // weeks gives 174.
        holder.itemView.getLayoutParams().height = mHeight / (mWeeks);

    }

    /**
     * Only stores the value; cells already laid out keep their old height until they are bound
     * again.
     */
    public void updateHeight(int height) {
        mHeight = height;
        mHeightSet = true;
    }
}
