/*
 * Holds a CalendarResult together with the year and month it belongs to, so one object carries all
 * three. The year has only a getter, while the result and the month can be replaced through
 * setters.
 */
package de.solrerel.elbphilharmonieorchester.logic;

import de.solrerel.elbphilharmonieorchester.networking.model.calendar.CalendarResult;

/**
 * Transport object for a calendar result together with its year and month
 */

public class AsyncTaskCalendarResult {
    private CalendarResult mResult;
    private int mMonth;
    private int mYear;

    /**
     * The arguments arrive as year then month, the reverse of the field order, and swapped values
     * are not detected.
     */
    public AsyncTaskCalendarResult(CalendarResult result, int year, int month){
        mResult = result;
        mMonth = month;
        mYear = year;
    }

    public CalendarResult getResult() {
        return mResult;
    }

    public void setmResult(CalendarResult mResult) {
        this.mResult = mResult;
    }

    public int getMonth() {
        return mMonth;
    }

    public void setmMonth(int mMonth) {
        this.mMonth = mMonth;
    }

    public int getYear() {
        return mYear;
    }

}
